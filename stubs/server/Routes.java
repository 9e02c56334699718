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
    }
}
