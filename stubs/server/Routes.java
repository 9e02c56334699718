package server;

import static server.StandInServer.list;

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
        // finance: shares going up ("trend" up) or down, the largest change first
        s.route("get/stocks", p -> {
            var l = s.find("stocks", r -> Math.signum(r.get("change").getAsDouble()) == ("up".equals(p.get("trend")) ? 1 : -1));
            l.sort(java.util.Comparator.comparingDouble(r -> -Math.abs(r.get("change").getAsDouble())));
            return list(l, p);
        });
        s.route("get/trending_news", p -> list(s.records("trending_news"), p));
        s.route("get/courses", p -> list(s.find("courses", r -> is(r, p, "folder") && is(r, p, "featured")), p));
        s.route("get/configuration", p -> StandInServer.envelope(200, "success", s.records("configuration").stream().findFirst().orElse(null)));
        // the signed-in user: the one whose record holds the session token
        s.route("get/user_details", p -> {
            var l = s.find("users", r -> is(r, p, "token") && p.get("token") != null);
            if (l.isEmpty()) throw new StandInServer.Reply(404, "No such user");
            return StandInServer.envelope(200, "success", l.get(0));
        });
        s.route("get/leaderboard", p -> {
            var l = s.find("leaderboard", r -> is(r, p, "key") && is(r, p, "period"));
            l.sort(java.util.Comparator.comparingInt(r -> r.get("rank").getAsInt()));
            return list(l, p);
        });
        // the notification topics of the device: a subscribe stores the topic, an unsubscribe drops it
        s.route("post/topic", p -> {
            synchronized (s.records("topics")) {
                s.records("topics").removeIf(r -> is(r, p, "topic"));
            }
            if ("1".equals(p.get("subscribe"))) s.put("topics", new com.google.gson.Gson().toJsonTree(p).getAsJsonObject());
            return StandInServer.envelope(200, "success", null);
        });
    }

    /** The record's field key is the request's parameter key, or the request has no such parameter (absent fields are "0"). */
    static boolean is(com.google.gson.JsonObject r, java.util.Map<String, String> p, String key) {
        return p.get(key) == null || p.get(key).equals(r.has(key) ? r.get(key).getAsString() : "0");
    }
}
