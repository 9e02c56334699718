package server;

import static server.StandInServer.envelope;
import static server.StandInServer.list;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** The endpoints of the app's API (network.Api) that the server stand-in answers, each from its records. */
final class Routes {
    private Routes() {
    }

    static void register(StandInServer s) {
        // current affairs: every article ("start" -1) or a page of them
        s.route("get/ca_list", p -> list(s.records("current_affairs"), p));
        // study materials of one type
        s.route("get/materials", p -> list(s.find("materials", r -> r.get("type").getAsString().equals(p.get("type"))), p));
        // exam-special videos, a page at a time
        s.route("get/exam_special", p -> list(s.records("exam_special"), p));
        s.route("get/blogs", p -> list(s.records("blogs"), p));
        // course detail: a course by id; its FAQs, teachers and offers; what its screen posts
        s.route("get/course", p -> one(s.find("courses", r -> is(r, "id", p.get("id"))), "success", "No such course"));
        s.route("get/faqs", p -> list(s.find("faqs", r -> is(r, "course_id", p.get("course_id"))), p));
        s.route("get/faculties", p -> list(s.find("faculties", r -> is(r, "course_id", p.get("course_id"))), p));
        s.route("get/featured_discounts", p -> list(s.find("featured_discounts", r -> is(r, "course_id", p.get("course_id"))), p));
        s.route("post/demo_lead", p -> stored(s, "demo_leads", p, "Demo lead saved"));
        s.route("post/access_request", p -> stored(s, "access_requests", p, "Access requested"));
        s.route("post/enroll_free", p -> stored(s, "enrollments", p, "You are enrolled in the course"));
        s.route("post/request_demo", p -> stored(s, "demo_requests", p, "Demo requested"));
        // a coupon of the item (or of every item, without item_id) gives its discount
        s.route("post/apply_coupon", p -> one(s.find("coupons", r -> is(r, "couponCode", p.get("code"))
                && (!r.has("item_id") || is(r, "item_id", p.get("item_id")))), "Coupon applied", "Invalid coupon"));
        // billing: each order is kept and answered unpaid, unless a test recorded the item's payment as paid
        s.route("post/purchase", p -> {
            s.put("orders", new Gson().toJsonTree(p).getAsJsonObject());
            if (s.find("payments", r -> is(r, "item_id", p.get("item_id")) && is(r, "status", "paid")).isEmpty()) {
                throw new StandInServer.Reply(402, "Payment not completed");
            }
            return envelope(200, "Payment successful", p);
        });
    }

    private static boolean is(JsonObject r, String key, String value) {
        return r.has(key) && r.get(key).getAsString().equals(value);
    }

    private static JsonObject one(List<JsonObject> found, String message, String missing) throws StandInServer.Reply {
        if (found.isEmpty()) throw new StandInServer.Reply(404, missing);
        return envelope(200, message, found.get(0));
    }

    /** Keeps the request's fields as a record of the collection and answers with it. */
    private static JsonObject stored(StandInServer s, String collection, Map<String, String> p, String message) {
        JsonObject record = new Gson().toJsonTree(p).getAsJsonObject();
        s.put(collection, record);
        return envelope(200, message, record);
    }
}
