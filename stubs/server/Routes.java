package server;

import static server.StandInServer.envelope;
import static server.StandInServer.list;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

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
            List<JsonObject> l = s.find("stocks", r -> Math.signum(r.get("change").getAsDouble()) == ("up".equals(p.get("trend")) ? 1 : -1));
            l.sort(java.util.Comparator.comparingDouble(r -> -Math.abs(r.get("change").getAsDouble())));
            return list(l, p);
        });
        s.route("get/trending_news", p -> list(s.records("trending_news"), p));
        s.route("get/configuration", p -> list(s.records("configuration"), p));
        // the signed-in user: the one whose record holds the session token
        s.route("get/user_details", p -> list(s.find("users", r -> text(r, "token").equals(p.get("token"))), p));
        s.route("get/leaderboard", p -> {
            List<JsonObject> l = match(s, "leaderboard", p, "key", "period");
            l.sort(java.util.Comparator.comparingInt(r -> r.get("rank").getAsInt()));
            return list(l, p);
        });
        // the notification topics of the device: a subscribe stores the topic, an unsubscribe drops it
        s.route("post/topic", p -> {
            synchronized (s.records("topics")) {
                s.records("topics").removeIf(r -> text(r, "topic").equals(p.get("topic")));
            }
            if ("1".equals(p.get("subscribe"))) s.put("topics", new Gson().toJsonTree(p).getAsJsonObject());
            return envelope(200, "success", null);
        });
        // store: products (of one teacher when asked), the pincode check, study-pass purchases
        s.route("get/products", p -> list(!p.containsKey("teacher_id") ? s.records("products") : s.find("products", r -> r.has("teacher_id") && r.get("teacher_id").getAsString().equals(p.get("teacher_id"))), p));
        s.route("get/pincode", p -> {
            if (!p.getOrDefault("pincode", "").matches("\\d{6}")) throw new StandInServer.Reply(400, "Enter a valid 6-digit pincode");
            List<JsonObject> found = s.find("pincodes", r -> r.get("pincode").getAsString().equals(p.get("pincode")));
            if (found.isEmpty()) throw new StandInServer.Reply(404, "Delivery is not available at this pincode");
            return StandInServer.envelope(200, "Delivery available to " + found.get(0).get("city").getAsString(), found.get(0));
        });
        s.route("get/study_pass_purchases", p -> list(s.records("study_pass_purchases"), p));
        // billing: a coupon's discount off the item's price; a payment is kept as an order and answered unpaid unless the
        // user has paid (a test's own "payments" record); a test series' or store product's is priced from its record, less the coupon
        s.route("payment/discount", p -> {
            JsonObject d = coupon(s, p.get("coupon_code"), p.get("item_id"), price(s, p.get("item_type"), p.get("item_id"), null));
            return StandInServer.envelope(200, "Coupon applied: " + text(d, "discount") + " off", d);
        });
        s.route("payment/initiate", p -> {
            String type = p.get("item_type");
            // the item types by their keys (the app's PurchaseType)
            boolean paid = paid(s, p, List.of("", "Course", "TestSeries", "Store", "Cart", "FolderCourse").get(Integer.parseInt(type)), p.get("item_id"));
            JsonObject order = new Gson().toJsonTree(p).getAsJsonObject();
            order.remove("token");
            if (type.matches("[23]")) order.addProperty("amount", number(charge(s, type, p.get("item_id"), null, p.get("coupon_code"))));
            order.addProperty("status", paid ? "paid" : "unpaid");
            s.put("orders", order);
            return StandInServer.envelope(200, paid ? "Payment successful" : "Payment not completed", order);
        });
        // tests: quiz test series and a series' questions; a coupon's price of a series; the billing service answers
        // unpaid unless the user has paid for the item; OMR tests and their results
        s.route("get/quiz_test_series", p -> list(s.records("quiz_test_series"), p));
        s.route("get/quiz_questions", p -> list(s.find("quiz_questions", r -> is(r, "seriesId", p.get("series_id"))), p));
        s.route("post/discount", p -> envelope(200, "success", coupon(s, p.get("coupon"), p.get("item_id"), price(s, "2", p.get("item_id"), null))));
        s.route("post/purchase", p -> {
            boolean paid = paid(s, p, p.get("item_type"), p.get("item_id"));
            return envelope(200, paid ? "Payment successful" : "Payment not completed", paid);
        });
        s.route("get/test_pdf", p -> envelope(200, "success", one(s, "test_pdfs", p.get("id"))));
        s.route("post/submit_omr", p -> omrResult(s, p));
        // home: banners, social links, testimonials, featured courses, the user's courses, recorded classes (one course's, or all for -1)
        s.route("get/slider", p -> list(s.records("slider"), p));
        s.route("get/social_links", p -> list(s.records("social_links"), p));
        s.route("get/testimonials", p -> list(s.records("testimonials"), p));
        s.route("get/featured_courses", p -> list(bought(s, p, s.find("courses", r -> r.has("featured") && r.get("featured").getAsString().equals("1"))), p));
        s.route("get/my_courses", p -> list(bought(s, p, s.records("courses")).stream().filter(c -> text(c, "isPaid").equals("1")).collect(java.util.stream.Collectors.toList()), p));
        // a course's invoice: the signed-in user's paid payment of it
        s.route("get/invoice", p -> one(s.find("payments", r -> is(r, "userId", userId(s, p)) && is(r, "itemId", p.get("course_id"))
                && text(r, "itemType").endsWith("Course") && text(r, "paid").equals("true")), "success", "No payment of this course"));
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
        // sign-in: the OTP sign-in service (it issues the OTP and checks it; no SMS), sign-up, and the session token
        s.route("auth/get_otp", p -> {
            s.records("otps").removeIf(r -> text(r, "phone").equals(p.get("phone")));
            s.put("otps", record("phone", p.get("phone"), "otp", String.format("%06d", new Random().nextInt(1000000))));
            return envelope(200, "OTP sent", null);
        });
        s.route("auth/verify_otp", p -> {
            // an OTP is good once
            if (!s.records("otps").removeIf(r -> text(r, "phone").equals(p.get("phone")) && text(r, "otp").equals(p.get("otp")))) {
                throw new StandInServer.Reply(400, "Invalid OTP");
            }
            List<JsonObject> users = s.find("users", r -> text(r, "phone").equals(p.get("phone")));
            if (users.isEmpty()) throw new StandInServer.Reply(404, "No account with this number; please sign up");
            return session(s, users.get(0));
        });
        // a password sign-in: the user whose phone or email and stored password match
        s.route("auth/sign_in", p -> {
            List<JsonObject> users = s.find("users", r -> (text(r, "phone").equals(p.get("user")) || text(r, "email").equalsIgnoreCase(p.get("user")))
                    && r.has("password") && text(r, "password").equals(p.get("password")));
            if (users.isEmpty()) throw new StandInServer.Reply(400, "Wrong phone, email or password");
            return session(s, users.get(0));
        });
        s.route("auth/signup", p -> {
            if (!s.find("users", r -> text(r, "phone").equals(p.get("phone")) || text(r, "email").equalsIgnoreCase(p.get("email"))).isEmpty()) {
                throw new StandInServer.Reply(409, "An account with this phone or email exists");
            }
            JsonObject user = new Gson().toJsonTree(p).getAsJsonObject();
            user.remove("token");
            user.addProperty("id", UUID.randomUUID().toString());
            s.put("users", user);
            return session(s, user);
        });
        s.route("get/states", p -> list(s.records("states"), p));
        s.route("upload/image", p -> {
            String url = s.url() + "uploads/" + (p.containsKey("name") ? p.get("name") : UUID.randomUUID()) + p.get("extension");
            s.put("uploads", record("url", url, "file", p.get("file")));
            return envelope(200, "success", record("url", url));
        });
        // a live class's chat, and a new comment in it stamped with the server's time
        // the user's chat with the app's team: the session user's messages ("userId") and the team's replies to them ("to")
        s.route("get/admin_chat", p -> {
            String user = userId(s, p);
            return list(s.find("admin_chat", r -> is(r, "userId", user) || is(r, "to", user)), p);
        });
        s.route("get/live_comments", p -> list(s.find("live_comments", r -> r.get("chat_id").getAsString().equals(p.get("chat_id"))), p));
        s.route("post/live_comment", p -> {
            JsonObject c = new JsonObject();
            for (String k : new String[] {"chat_id", "userId", "userName", "comment"}) c.addProperty(k, p.get(k));
            c.addProperty("postedAt", System.currentTimeMillis());
            s.put("live_comments", c);
            return envelope(200, "success", null);
        });
        // a test's questions and solutions (by its id)
        for (String c : new String[] {"test_questions", "test_solutions"}) {
            s.route("get/" + c, p -> list(s.find(c, r -> text(r, "testId").equals(p.get("test_id"))), p));
        }
        // a purchase through a broker: kept as a request that the broker has yet to settle (nothing is paid)
        s.route("purchase/broker", p -> {
            s.put("broker_purchases", record("itemId", p.get("itemId"), "itemType", p.get("itemType"), "brokerId", p.get("brokerId"), "status", "pending"));
            return envelope(200, "Purchase request sent to broker " + p.get("brokerId"), null);
        });
        s.route("get/stats", p -> list(s.find("stats", r -> text(r, "date").equals(p.get("date"))), p));
        // the screens that CallbackDispatcher reloads: each lists the records that match the request's ids
        s.route("get/broadcasts", p -> list(s.records("broadcasts"), p));
        s.route("get/concepts", p -> list(match(s, "concepts", p, "courseId", "subjectId", "topicId"), p));
        s.route("get/recorded", p -> list(match(s, "recorded", p, "courseId", "subjectId", "topicId", "conceptId"), p));
        s.route("get/test_passes", p -> list(s.records("test_passes"), p));
        s.route("get/test_sections", p -> list(match(s, "test_sections", p, "testId"), p));
        s.route("get/live_upcoming", p -> list(match(s, "live_videos", p, "courseId"), p));
        s.route("get/previous_live", p -> list(match(s, "previous_live", p, "courseId"), p));
        s.route("get/live_classes", p -> list(match(s, "live_classes", p, "category"), p));
        s.route("get/folder_courses", p -> list(bought(s, p, s.find("courses", r -> text(r, "folder").equals("1")
                && (p.getOrDefault("filter", "").isEmpty() || text(r, "filter").equals(p.get("filter"))))), p));
        s.route("get/test_series", p -> list(match(s, "test_series", p, "courseId", "courseType").stream()
                .filter(r -> text(r, "title").toLowerCase().contains(p.getOrDefault("search", "").toLowerCase())).collect(java.util.stream.Collectors.toList()), p));
        // courses: all, one teacher's paid courses, those of one exam category, the Google-Drive ones
        // (all; or with "folder" 1/0 only folder courses or the others, with "featured" 1 only featured ones)
        s.route("get/courses", p -> list(match(s, "courses", p, "featured").stream().filter(r -> !p.containsKey("folder")
                || p.get("folder").equals(text(r, "folder").equals("1") ? "1" : "0")).collect(java.util.stream.Collectors.toList()), p));
        s.route("get/courses_by_teacher", p -> list(s.find("teacher_courses", r -> text(r, "teacherId").equals(p.get("teacher_id"))), p));
        s.route("get/courses_by_param", p -> list(s.find("courses", r -> text(r, "examCategory").equals(p.get("param"))), p));
        s.route("get/gd_courses", p -> list(s.records("gd_courses"), p));
        // actions: the course categories, the syllabus's chapters, the recorded YouTube classes, the courses' test series
        s.route("get/course_categories", p -> list(s.records("course_categories"), p));
        s.route("get/chapters", p -> list(s.records("chapters"), p));
        s.route("get/youtube_classes", p -> list(s.records("youtube_classes"), p));
        s.route("get/course_test_series", p -> list(s.records("course_test_series"), p));
        // the cart, and its order: billing keeps it unpaid
        s.route("get/cart", p -> list(s.records("cart"), p));
        s.route("post/cart_order", p -> {
            JsonObject order = record("coupon", p.get("coupon"), "status", "unpaid");
            order.addProperty("items", s.records("cart").size());
            s.put("cart_orders", order);
            return envelope(200, "Payment not completed", false);
        });
        // the subjects of one exam's free classes
        s.route("get/free_class_study", p -> list(s.find("free_class_study", r -> text(r, "examId").equals(p.get("exam_id"))), p));
        s.route("get/free_class_exams", p -> list(s.records("free_class_exams"), p));
        // a course ordered (installments, book choice): priced from the course's record; the order is kept with the session's
        // user, and paid only if the user has paid
        s.route("purchase/course", p -> {
            if (s.find("courses", r -> is(r, "id", p.get("course_id"))).isEmpty()) throw new StandInServer.Reply(404, "No such course");
            boolean paid = paid(s, p, "Course", p.get("course_id"));
            JsonObject order = record("course_id", p.get("course_id"), "book", p.get("book"), "amount", number(price(s, "1", p.get("course_id"), null)),
                    "userId", userId(s, p), "status", paid ? "paid" : "unpaid");
            s.put("orders", order);
            return envelope(200, paid ? "Payment successful" : "Payment pending", order);
        });
        // multi-action screens: a doubt answer's rating stored
        s.route("post/doubt_rating", p -> {
            s.put("doubt_ratings", record("doubt_id", p.get("doubt_id"), "rating", p.get("rating")));
            return envelope(200, "Thanks for your rating", null);
        });
        // a user's testimonial, under the user's name, among those that the home screen lists
        s.route("post/testimonial", p -> {
            List<JsonObject> users = s.find("users", r -> text(r, "id").equals(p.get("user_id")));
            s.put("testimonials", record("id", UUID.randomUUID().toString(), "userId", p.get("user_id"),
                    "name", users.isEmpty() ? "" : text(users.get(0), "name"), "message", p.get("review"), "rating", p.get("rating")));
            return envelope(200, "Thank you for your review", null);
        });
        // an offline test's form, kept as it came; a series' tests; the user's attempt of a test
        s.route("post/offline_test", p -> {
            s.put("offline_test_forms", new Gson().toJsonTree(p).getAsJsonObject());
            return envelope(200, "Form submitted", null);
        });
        s.route("get/test_titles", p -> list(s.find("test_titles", r -> text(r, "seriesId").equals(p.get("series_id"))), p));
        s.route("get/test_attempt", p -> {
            List<JsonObject> attempts = s.find("test_attempts", r -> text(r, "testId").equals(p.get("test_id")));
            if (attempts.isEmpty()) throw new StandInServer.Reply(404, "No attempt of this test");
            return envelope(200, "success", attempts.get(0));
        });
        s.route("post/request_form", p -> {
            s.put("requests", new Gson().toJsonTree(p).getAsJsonObject());
            return envelope(200, "Request submitted", null);
        });
        // course detail: a course by id (isPaid as the signed-in user bought it); its FAQs, teachers and offers; what its screen posts
        s.route("get/course", p -> one(bought(s, p, s.find("courses", r -> text(r, "id").equals(p.get("id")))), "success", "No such course"));
        s.route("get/faqs", p -> list(s.find("faqs", r -> text(r, "course_id").equals(p.get("course_id"))), p));
        s.route("get/faculties", p -> list(s.find("faculties", r -> text(r, "course_id").equals(p.get("course_id"))), p));
        s.route("get/featured_discounts", p -> list(s.find("featured_discounts", r -> text(r, "course_id").equals(p.get("course_id"))), p));
        s.route("post/demo_lead", p -> stored(s, "demo_leads", p, "Demo lead saved"));
        s.route("post/access_request", p -> stored(s, "access_requests", p, "Access requested"));
        s.route("post/enroll_free", p -> stored(s, "enrollments", p, "You are enrolled in the course"));
        s.route("post/request_demo", p -> stored(s, "demo_requests", p, "Demo requested"));
        // a coupon off the price of a course's chosen plan (else the course's) or of a test series
        s.route("post/apply_coupon", p -> envelope(200, "Coupon applied", coupon(s, p.get("code"), p.get("item_id"), price(s, p.get("item_type"), p.get("item_id"), p.get("plan_id")))));
        // billing of a course or test series: priced from its record; the order is kept with the session's user (and the address
        // form's order, if sent), and paid only if the user has paid
        s.route("post/course_payment", p -> {
            String type = p.getOrDefault("item_type", "Course");
            double amount = type.equals("TestSeries") ? charge(s, type, p.get("item_id"), null, p.get("coupon")) : courseOrder(s, p);
            boolean paid = paid(s, p, type, p.get("item_id"));
            JsonObject order = new Gson().toJsonTree(p).getAsJsonObject();
            order.addProperty("amount", number(amount));
            order.addProperty("status", paid ? "paid" : "unpaid");
            order.remove("token");
            order.addProperty("userId", userId(s, p));
            if (p.containsKey("order")) order.add("order", JsonParser.parseString(p.get("order")));
            s.put("orders", order);
            return envelope(200, paid ? "Payment successful" : "Payment not completed", paid);
        });
        // doubts: exams and a course's teachers (type "10" premium, "1" free), one user's or all doubts of a course, post, delete
        // a folder course's folder contents (of folder_id and course_id), whose title holds search if given
        s.route("get/folder_contents", p -> list(s.find("folder_contents", r -> is(r, "folder_id", p.get("folder_id")) && is(r, "course_id", p.get("course_id"))
                && (p.get("search") == null || text(r, "title").contains(p.get("search")))), p));
        s.route("get/doubt_exams", p -> list(s.records("doubt_exams"), p));
        s.route("get/doubt_teachers", p -> list(s.find("doubt_teachers", r -> is(r, "course_id", String.valueOf(p.get("course_id"))) && is(r, "type", p.get("type"))), p));
        s.route("get/doubts", p -> list(s.find("doubts", r -> ("-1".equals(p.get("userid")) || is(r, "userId", p.get("userid")))
                && ("-1".equals(p.get("courseid")) || is(r, "courseId", p.get("courseid")))), p));
        s.route("get/doubt_comments", p -> list(s.find("doubt_comments", r -> is(r, "doubtId", p.get("doubt_id"))), p));
        s.route("post/doubt", p -> {
            p.put("id", UUID.randomUUID().toString());
            return stored(s, "doubts", p, "Doubt posted");
        });
        s.route("post/delete_doubt", p -> {
            // only the user who posted the doubt deletes it: the user whose session token the request sends
            List<JsonObject> user = s.find("users", r -> text(r, "token").equals(p.get("token")));
            if (!s.find("doubts", r -> is(r, "id", p.get("id")) && (user.isEmpty() || !is(r, "userId", text(user.get(0), "id")))).isEmpty()) {
                throw new StandInServer.Reply(403, "You can delete only your own doubts");
            }
            List<JsonObject> doubts = s.records("doubts");
            synchronized (doubts) {
                return envelope(200, "success", doubts.removeIf(r -> is(r, "id", p.get("id"))));
            }
        });
    }

    /** The records of the collection whose fields equal the request's parameters of these names (those it sends). */
    private static List<JsonObject> match(StandInServer s, String collection, java.util.Map<String, String> p, String... keys) {
        return s.find(collection, r -> java.util.Arrays.stream(keys).allMatch(k -> !p.containsKey(k) || text(r, k).equals(p.get(k))));
    }

    /** The courses as the signed-in user sees them: isPaid "1" where the user has paid for the course, else "0". */
    private static List<JsonObject> bought(StandInServer s, Map<String, String> p, List<JsonObject> courses) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject course : courses) {
            JsonObject c = course.deepCopy();
            c.addProperty("isPaid", paid(s, p, "Course", text(c, "id")) ? "1" : "0");
            out.add(c);
        }
        return out;
    }

    /** The id of the user whose session token the request sends; null for none. */
    private static String userId(StandInServer s, Map<String, String> p) {
        List<JsonObject> users = s.find("users", r -> text(r, "token").equals(p.get("token")));
        return users.isEmpty() ? null : text(users.get(0), "id");
    }

    /**
     * Whether the session's user has paid for the item: a "payments" record (userId, itemId, itemType, paid) of theirs
     * says so; a course's type (Course, FolderCourse) stands for either.
     */
    private static boolean paid(StandInServer s, Map<String, String> p, String type, String id) {
        String user = userId(s, p);
        return !s.find("payments", r -> is(r, "userId", user) && is(r, "itemId", id)
                && text(r, "itemType").replace("Folder", "").equals(type.replace("Folder", "")) && r.get("paid").getAsBoolean()).isEmpty();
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

    /**
     * The price of an item of a payment's type (2: a quiz test series, TestSeries: a course's test series, each its offerPrice;
     * 3: a store product; else a course: its plan's if it has that plan).
     */
    private static double price(StandInServer s, String type, String id, String planId) throws StandInServer.Reply {
        if (type.matches("2|TestSeries")) return one(s, type.equals("2") ? "quiz_test_series" : "test_series", id).get("offerPrice").getAsDouble();
        JsonObject item = one(s, "3".equals(type) ? "products" : "courses", id);
        for (JsonElement plan : array(item, "pricingPlans")) if (is(plan.getAsJsonObject(), "id", planId)) item = plan.getAsJsonObject();
        return Double.parseDouble(text(item, "price").replace("EMI - ", ""));
    }

    /**
     * A coupon ("coupons": code, and percent or a flat discount; an item_id limits it to that item) off the item's price:
     * the code, discount and price left.
     */
    private static JsonObject coupon(StandInServer s, String code, String itemId, double price) throws StandInServer.Reply {
        List<JsonObject> coupons = s.find("coupons", r -> text(r, "code").equalsIgnoreCase(code) && (!r.has("item_id") || is(r, "item_id", itemId)));
        if (coupons.isEmpty()) throw new StandInServer.Reply(404, "Invalid coupon");
        JsonObject c = coupons.get(0);
        double off = c.has("percent") ? price * c.get("percent").getAsDouble() / 100 : c.get("flat").getAsDouble();
        return record("couponCode", code, "discount", number(off), "discountedPrice", number(price - off));
    }

    /** What an item costs (with its plan), less the coupon if one is given. */
    private static double charge(StandInServer s, String type, String id, String planId, String code) throws StandInServer.Reply {
        double price = price(s, type, id, planId);
        return code == null || code.isEmpty() ? price : Double.parseDouble(text(coupon(s, code, id, price), "discountedPrice"));
    }

    /** A course order's amount: the chosen plan's price (else the course's) less the coupon, with the chosen up-sell items'. */
    private static double courseOrder(StandInServer s, Map<String, String> p) throws StandInServer.Reply {
        double amount = charge(s, "1", p.get("item_id"), p.get("plan_id"), p.get("coupon"));
        for (JsonElement item : array(one(s, "courses", p.get("item_id")), "upSellModelList")) {
            if (List.of(p.getOrDefault("upsell", "").split(",")).contains(text(item.getAsJsonObject(), "id"))) {
                amount += item.getAsJsonObject().get("discountPrice").getAsDouble();
            }
        }
        return amount;
    }

    private static JsonArray array(JsonObject record, String key) {
        return record.has(key) ? record.getAsJsonArray(key) : new JsonArray();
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

    private static String text(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsString() : "";
    }

    private static JsonObject record(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    /** Signs the user in: a new session token that the server accepts from now on (kept on the user's record), with the user (no password). */
    private static JsonObject session(StandInServer s, JsonObject user) {
        String token = UUID.randomUUID().toString();
        s.tokens.add(token);
        user.addProperty("token", token);
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.addProperty("token", token);
        return envelope(200, "success", data);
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
