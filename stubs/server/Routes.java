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
        // a live class's chat, and a new comment in it stamped with the server's time
        s.route("get/live_comments", p -> list(s.find("live_comments", r -> r.get("chat_id").getAsString().equals(p.get("chat_id"))), p));
        s.route("post/live_comment", p -> {
            JsonObject c = new JsonObject();
            for (String k : new String[] {"chat_id", "userId", "userName", "comment"}) c.addProperty(k, p.get(k));
            c.addProperty("postedAt", System.currentTimeMillis());
            s.put("live_comments", c);
            return envelope(200, "success", null);
        });
    }
}
