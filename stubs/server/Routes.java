package server;

import static server.StandInServer.envelope;
import static server.StandInServer.list;

import com.google.gson.JsonObject;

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
        // courses: all, one teacher's paid courses, those of one exam category, the Google-Drive courses
        s.route("get/courses", p -> list(s.records("courses"), p));
        s.route("get/courses_by_teacher", p -> list(s.find("teacher_courses", r -> is(r, "teacher_id", p.get("teacher_id"))), p));
        s.route("get/courses_by_param", p -> list(s.find("courses", r -> is(r, "exam_category", p.get("param"))), p));
        s.route("get/gd_courses", p -> list(s.records("gd_courses"), p));
        s.route("get/sliders", p -> list(s.records("sliders"), p));
        s.route("get/testimonials", p -> list(s.records("testimonials"), p));
        // the subjects of one exam's free classes
        s.route("get/free_class_study", p -> list(s.find("free_class_study", r -> is(r, "exam_id", p.get("exam_id"))), p));
        // a course ordered: billing keeps the order unpaid (only a test's own call marks one paid)
        s.route("purchase/course", p -> {
            JsonObject order = new JsonObject();
            order.addProperty("course_id", p.get("course_id"));
            order.addProperty("book", p.get("book"));
            order.addProperty("status", "unpaid");
            s.put("purchases", order);
            return envelope(200, "Payment pending", order);
        });
    }

    /** Whether the record holds value under key. */
    static boolean is(JsonObject record, String key, String value) {
        return record.has(key) && record.get(key).getAsString().equals(value);
    }
}
