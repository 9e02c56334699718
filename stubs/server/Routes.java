package server;

import static server.StandInServer.envelope;
import static server.StandInServer.list;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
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
        // tests: quiz test series and a series' questions; a coupon's price of a series; the billing service answers
        // unpaid unless a "payments" record (a test's own) says the item is paid; OMR tests and their results
        s.route("get/quiz_test_series", p -> list(s.records("quiz_test_series"), p));
        s.route("get/quiz_questions", p -> list(s.find("quiz_questions", r -> is(r, "seriesId", p.get("series_id"))), p));
        s.route("post/discount", p -> discount(s, p));
        s.route("post/purchase", p -> {
            boolean paid = !s.find("payments", r -> is(r, "itemId", p.get("item_id")) && is(r, "itemType", p.get("item_type"))
                    && r.get("paid").getAsBoolean()).isEmpty();
            return envelope(200, paid ? "Payment successful" : "Payment not completed", paid);
        });
        s.route("get/test_pdf", p -> envelope(200, "success", one(s, "test_pdfs", p.get("id"))));
        s.route("post/submit_omr", p -> omrResult(s, p));
    }

    private static boolean is(JsonObject record, String key, String value) {
        return record.has(key) && record.get(key).getAsString().equals(value);
    }

    private static JsonObject one(StandInServer s, String collection, String id) throws StandInServer.Reply {
        List<JsonObject> found = s.find(collection, r -> is(r, "id", id));
        if (found.isEmpty()) throw new StandInServer.Reply(404, "Not found");
        return found.get(0);
    }

    private static String number(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** A coupon ("coupons": code, percent) off a quiz test series' offer price. */
    private static JsonObject discount(StandInServer s, Map<String, String> p) throws StandInServer.Reply {
        List<JsonObject> coupons = s.find("coupons", r -> is(r, "code", p.get("coupon")));
        if (coupons.isEmpty()) throw new StandInServer.Reply(404, "Invalid coupon");
        double price = one(s, "quiz_test_series", p.get("item_id")).get("offerPrice").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("coupon", p.get("coupon"));
        d.addProperty("discountedPrice", number(price * (100 - coupons.get(0).get("percent").getAsDouble()) / 100));
        return envelope(200, "success", d);
    }

    /** Marks a submitted OMR sheet against its test's answer key ("A,B,…") and marks, and stores the sheet. */
    private static JsonObject omrResult(StandInServer s, Map<String, String> p) throws StandInServer.Reply {
        JsonObject test = one(s, "test_pdfs", p.get("test_id"));
        String[] key = test.get("answerKey").getAsString().split(",");
        String[] answers = p.get("answers").split(",", -1);
        double plus = test.get("positiveMark").getAsString().isEmpty() ? 1 : test.get("positiveMark").getAsDouble();
        double minus = test.get("negativeMark").getAsString().isEmpty() ? 0 : test.get("negativeMark").getAsDouble();
        int correct = 0, incorrect = 0;
        for (int i = 0; i < key.length; i++) {
            String a = i < answers.length ? answers[i] : "";
            if (a.equals(key[i])) correct++;
            else if (!a.isEmpty()) incorrect++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("score", number(correct * plus - incorrect * minus));
        r.addProperty("maxScore", number(key.length * plus));
        r.addProperty("accuracy", correct + incorrect == 0 ? 0 : correct * 100.0 / (correct + incorrect));
        r.addProperty("correct", correct);
        r.addProperty("incorrect", incorrect);
        r.addProperty("unattempted", key.length - correct - incorrect);
        JsonObject sheet = new JsonObject();
        p.forEach(sheet::addProperty);
        s.put("omr_submissions", sheet);
        return envelope(200, "success", r);
    }
}
