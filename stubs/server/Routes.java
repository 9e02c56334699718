package server;

import static server.StandInServer.list;

import com.google.gson.JsonObject;

import java.util.List;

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
        // home: banners, social links, testimonials, featured courses, recorded classes (one course's, or all for -1)
        s.route("get/slider", p -> list(s.records("slider"), p));
        s.route("get/social_links", p -> list(s.records("social_links"), p));
        s.route("get/testimonials", p -> list(s.records("testimonials"), p));
        s.route("get/featured_courses", p -> list(s.find("courses", r -> r.has("featured") && r.get("featured").getAsString().equals("1")), p));
        s.route("get/recent_classes", p -> list(s.find("recorded", r -> p.get("course_id").equals("-1") || p.get("course_id").equals(r.get("courseId").getAsString())), p));
        s.route("get/counselling", p -> list(s.records("counselling"), p));
        s.route("get/feed", p -> list(s.records("feed"), p));
        // a video's details and stream links; a view counted on the video
        s.route("get/video_details", p -> list(s.find("recorded", r -> r.get("id").getAsString().equals(p.get("id"))), p));
        s.route("get/hls_links", p -> list(s.find("hls_links", r -> r.get("sourceId").getAsString().equals(p.get("source_id"))), p));
        s.route("video/views", p -> {
            List<JsonObject> videos = s.find("recorded", r -> r.get("id").getAsString().equals(p.get("id")));
            videos.forEach(r -> r.addProperty("views", (r.has("views") ? r.get("views").getAsInt() : 0) + 1));
            return list(videos, p);
        });
        s.route("get/job_notifications", p -> list(s.records("job_notifications"), p));
    }
}
