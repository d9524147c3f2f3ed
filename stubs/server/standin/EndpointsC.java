/*
 * Stand-in endpoints of part C's jobs (class search and booking with a waiting list, check-in,
 * cancel, the member's bookings, saved searches, booking types, activity groups, centers and
 * their capacity, class and instructor ratings, partner brands, personal trainers with the
 * member's sessions, the member's personal-training package (user/me), testimonials, the web
 * shop's signed links) for standin.ApiStandIn. The state
 * (class sessions with seats and a queue, bookings per member, saved searches, ratings) lives in
 * server.store under "c.state" and every answer is read from it.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import standin.ApiStandIn.Reply;

public final class EndpointsC {

    /** One class session: seats, the booked members and the waiting-list queue. */
    public static final class Session {
        public final int id;
        public final String bookingId;
        public final Map<String, Object> activity;
        public final int centerId;
        public final String instructor;
        public final String room;
        public final Date start;
        public final Date end;
        public final int capacity;
        public final List<String> booked = new ArrayList<>();
        public final List<String> queue = new ArrayList<>();
        public final List<String> checkedIn = new ArrayList<>();

        Session(int id, Map<String, Object> activity, int centerId, String instructor, String room, Date start, int minutes, int capacity) {
            this.id = id;
            this.bookingId = "B" + id;
            this.activity = activity;
            this.centerId = centerId;
            this.instructor = instructor;
            this.room = room;
            this.start = start;
            this.end = new Date(start.getTime() + minutes * 60_000L);
            this.capacity = capacity;
        }
    }

    public static final class State {
        public final List<Map<String, Object>> centers = new ArrayList<>();
        public final List<Map<String, Object>> groups = new ArrayList<>();
        public final List<Session> sessions = new ArrayList<>();
        /** Saved searches by member id. */
        public final Map<String, List<Map<String, Object>>> searches = new LinkedHashMap<>();
        public final List<Map<String, Object>> ratings = new ArrayList<>();
        public final List<Map<String, Object>> brands = new ArrayList<>();
        public final List<Map<String, Object>> trainers = new ArrayList<>();
        public final List<Map<String, Object>> testimonials = new ArrayList<>();
        /** Booked personal-training sessions (time slots) by member id. */
        public final Map<String, List<Map<String, Object>>> ptSessions = new LinkedHashMap<>();
        public int nextSearchId = 1;
    }

    /** The sessions of the member's personal-training package. */
    static final int PT_PACKAGE_SESSIONS = 10;

    public static State state(ApiStandIn server) {
        return (State) server.store.computeIfAbsent("c.state", key -> seed());
    }

    public static void register(ApiStandIn server) {
        server.on("GET", "centers", call -> Reply.success(Map.of("list", state(server).centers)));
        server.on("GET", "centers/stats/{id}", call -> {
            Map<String, Object> center = center(state(server), Integer.parseInt(call.pathParams.get("id")));
            return center == null ? Reply.refused("Unknown center") : Reply.success(Map.of("list", center));
        });
        server.on("GET", "bookings/center_activity_list", call -> {
            State s = state(server);
            return Reply.success(Map.of("activities", s.groups, "centers", s.centers));
        });
        server.on("GET", "bookings/types", call -> {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("identifier", "classes");
            type.put("title_en", "Classes");
            type.put("title_dk", "Hold");
            type.put("list_centers", true);
            type.put("list_activities", true);
            type.put("instructor", true);
            type.put("center_list", state(server).centers);
            type.put("activity_list", new ArrayList<>());
            return Reply.success(List.of(type));
        });
        server.on("POST", "bookings/search", call -> {
            String member = call.requireMember().id;
            Map<?, ?> options = call.json(Map.class);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Session session : state(server).sessions) {
                if (matches(session, options)) {
                    found.add(booking(state(server), session, member));
                }
            }
            return Reply.success(found);
        });
        server.on("GET", "bookings", call -> {
            String member = call.requireMember().id;
            State s = state(server);
            List<Map<String, Object>> data = new ArrayList<>();
            for (Session session : s.sessions) {
                if (session.booked.contains(member) || session.queue.contains(member)) {
                    // A list entry is itself a booking (BookingData extends BookingModel): the class's
                    // dates, state and center stand beside the booking that it wraps.
                    Map<String, Object> item = new LinkedHashMap<>(booking(s, session, member));
                    item.put("booking", booking(s, session, member));
                    item.put("participationId", Map.of("id", session.id, "center", session.centerId, "participation_id", participation(session, member)));
                    data.add(item);
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "success");
            reply.put("data", data);
            reply.put("banner", null);
            reply.put("empty_state", Map.of("classes", activities(s)));
            return Reply.json(reply);
        });
        server.on("POST", "bookings/book", call -> {
            String member = call.requireMember().id;
            Session session = byBookingId(state(server), call.form().get("bookingId"));
            if (session == null) {
                return Reply.refused("Unknown class");
            }
            if (session.booked.contains(member) || session.queue.contains(member)) {
                return Reply.refused("Already booked");
            }
            // A full class puts the member in its waiting-list queue.
            if (session.booked.size() < session.capacity) {
                session.booked.add(member);
            } else {
                session.queue.add(member);
            }
            return Reply.success(null);
        });
        server.on("POST", "bookings/cancelBook", call -> {
            String member = call.requireMember().id;
            Session session = byParticipation(state(server), call.form().get("participationId"), member);
            if (session == null) {
                return Reply.refused("No such booking");
            }
            // A freed seat goes to the first member waiting.
            if (session.booked.remove(member) && !session.queue.isEmpty()) {
                session.booked.add(session.queue.remove(0));
            }
            session.queue.remove(member);
            return Reply.success(null);
        });
        server.on("POST", "bookings/showUp", call -> {
            String member = call.requireMember().id;
            Session session = byParticipation(state(server), call.form().get("participationId"), member);
            if (session == null || !session.booked.contains(member)) {
                return Reply.refused("Only a booked class can be checked in");
            }
            if (!session.checkedIn.contains(member)) {
                session.checkedIn.add(member);
            }
            return Reply.success(null);
        });
        server.on("GET", "bookings/savedsearch", call -> Reply.success(searches(state(server), call.requireMember().id)));
        server.on("POST", "bookings/savedsearch/create", call -> {
            String member = call.requireMember().id;
            State s = state(server);
            Map<?, ?> options = call.json(Map.class);
            Map<String, Object> search = new LinkedHashMap<>();
            search.put("id", s.nextSearchId++);
            search.put("user_id", member);
            search.put("title", options.get("title"));
            search.put("startTime", options.get("startTime"));
            search.put("endTime", options.get("endTime"));
            search.put("instructor", options.get("instructor"));
            search.put("weekdays", ids(options.get("weekdays")));
            List<Map<String, Object>> activities = new ArrayList<>();
            for (Object id : ids(options.get("activities"))) {
                Map<String, Object> activity = activity(s, (Integer) id);
                if (activity != null) {
                    activities.add(activity);
                }
            }
            search.put("activities", activities);
            List<Map<String, Object>> centers = new ArrayList<>();
            for (Object id : ids(options.get("centers"))) {
                Map<String, Object> center = center(s, (Integer) id);
                if (center != null) {
                    centers.add(center);
                }
            }
            search.put("centers", centers);
            searches(s, member).add(search);
            return Reply.success(null);
        });
        server.on("POST", "bookings/savedsearch/delete", call -> {
            String member = call.requireMember().id;
            int id = Integer.parseInt(call.form().get("id"));
            boolean removed = searches(state(server), member).removeIf(search -> ((Integer) search.get("id")) == id);
            return removed ? Reply.success(null) : Reply.refused("No such search");
        });
        server.on("GET", "instructors/rating/promptuser", call -> {
            String member = call.requireMember().id;
            State s = state(server);
            // The prompt names the member's latest checked-in class that has no rating yet.
            for (Session session : s.sessions) {
                if (session.checkedIn.contains(member) && !rated(s, session, member)) {
                    Map<String, Object> rating = new LinkedHashMap<>();
                    rating.put("booking", booking(s, session, member));
                    rating.put("feedback_bubbles", Map.of("class", bubbles("Fun", "Hard"), "instructor", bubbles("Motivating", "Clear")));
                    rating.put("notification_identifier", "rate-" + session.id);
                    rating.put("show_rating_prompt", true);
                    return Reply.success(rating);
                }
            }
            return Reply.success(Map.of("show_rating_prompt", false));
        });
        server.on("POST", "instructors/rating/rateclass", call -> {
            String member = call.requireMember().id;
            Map<String, Object> params = new LinkedHashMap<>(call.json(Map.class));
            params.put("member", member);
            state(server).ratings.add(params);
            return Reply.success(null);
        });
        server.on("POST", "pt/trainers", call -> {
            String member = call.requireMember().id;
            return Reply.success(trainersWithSessions(state(server), member, call.json(Map.class)));
        });
        server.on("GET", "pt/allTrainers", call -> {
            call.requireMember();
            return Reply.success(state(server).trainers);
        });
        // The trainers of each center the search names (every center when it names none); all trainers train in all centers.
        server.on("POST", "pt/centers/trainers", call -> {
            call.requireMember();
            List<Object> wanted = ids(call.json(Map.class).get("centers"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> center : state(server).centers) {
                if (wanted.isEmpty() || wanted.contains(center.get("cid"))) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("id", center.get("id"));
                    c.put("cid", center.get("cid"));
                    c.put("name", center.get("centerName"));
                    c.put("trainers", state(server).trainers);
                    found.add(c);
                }
            }
            return Reply.success(found);
        });
        // A session is booked only by a member who holds personal-training sessions (show_pt_booking).
        server.on("POST", "pt/user/sessions/book", call -> {
            ApiStandIn.Member member = call.requireMember();
            if (!member.ptBooking) {
                return Reply.error(403, "no_pt_package", "You have no personal-training sessions left");
            }
            int slotId = Integer.parseInt(call.form().get("time_slot_id"));
            for (Map<String, Object> slot : openSlots(state(server))) {
                if (((Integer) slot.get("id")) == slotId) {
                    Map<String, Object> booked = new LinkedHashMap<>(slot);
                    booked.put("user_booked", true);
                    booked.put("availability", false);
                    state(server).ptSessions.computeIfAbsent(member.id, m -> new ArrayList<>()).add(booked);
                    return Reply.success(true);
                }
            }
            return Reply.error(404, "not_found", "No such time slot");
        });
        server.on("POST", "pt/user/sessions/cancel", call -> {
            int sessionId = Integer.parseInt(call.form().get("id"));
            List<Map<String, Object>> sessions = state(server).ptSessions.getOrDefault(call.requireMember().id, new ArrayList<>());
            return sessions.removeIf(slot -> ((Integer) slot.get("session_id")) == sessionId)
                    ? Reply.success("cancelled") : Reply.error(404, "not_found", "No such session");
        });
        server.on("GET", "testimonials", call -> Reply.success(state(server).testimonials));
        // A page of the web shop opens through a signed link that names the page asked for.
        server.on("POST", "web/proxyAuth", call -> {
            Map<?, ?> endpoint = call.json(Map.class);
            call.requireMember();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "success");
            reply.put("auth_url", server.baseUrl() + "web" + endpoint.get("goto"));
            return Reply.json(reply);
        });
        server.on("GET", "partners/brands", call -> Reply.success(state(server).brands));
        server.on("GET", "partners/brands/{id}", call -> {
            int id = Integer.parseInt(call.pathParams.get("id"));
            for (Map<String, Object> brand : state(server).brands) {
                if (((Integer) brand.get("id")) == id) {
                    return Reply.success(brand);
                }
            }
            return Reply.refused("Unknown brand");
        });
    }

    /**
     * The member's personal-training services (user/me's personal_trainer_services): a package of
     * PT_PACKAGE_SESSIONS sessions, less those booked, valid for 90 days from now; none left for a
     * member who holds no sessions to book.
     */
    static Map<String, Object> currentServices(ApiStandIn server, ApiStandIn.Member member) {
        int booked = state(server).ptSessions.getOrDefault(member.id, List.of()).size();
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("name", "Personal training " + PT_PACKAGE_SESSIONS);
        service.put("type", "package");
        service.put("status", "purchased");
        service.put("total_sessions", PT_PACKAGE_SESSIONS);
        service.put("remaining_sessions", member.ptBooking ? Math.max(0, PT_PACKAGE_SESSIONS - booked) : 0);
        service.put("expiration_date", new Date(System.currentTimeMillis() + 90L * 24 * 3_600_000L));
        return Map.of("current_services", List.of(service));
    }

    /** The personal-training trainers that match a search, each with the member's booked sessions as its time slots. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> trainersWithSessions(State s, String member, Map<?, ?> search) {
        List<Object> trainers = ids(search.get("trainers"));
        List<Object> centers = ids(search.get("centers"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> trainer : s.trainers) {
            if (!trainers.isEmpty() && !trainers.contains(trainer.get("volution_id"))) {
                continue;
            }
            List<Map<String, Object>> slots = new ArrayList<>();
            for (Map<String, Object> slot : s.ptSessions.getOrDefault(member, List.of())) {
                Object gym = ((Map<String, Object>) slot.get("gym")).get("cid");
                if (trainer.get("trainer_id").equals(slot.get("user_id")) && (centers.isEmpty() || centers.contains(gym))) {
                    slots.add(slot);
                }
            }
            // A search that names trainers asks for their open time slots too.
            if (!trainers.isEmpty()) {
                for (Map<String, Object> slot : openSlots(s)) {
                    Object gym = ((Map<String, Object>) slot.get("gym")).get("cid");
                    if (trainer.get("trainer_id").equals(slot.get("user_id")) && (centers.isEmpty() || centers.contains(gym))
                            && slots.stream().noneMatch(b -> b.get("id").equals(slot.get("id")))) {
                        slots.add(slot);
                    }
                }
            }
            Map<String, Object> copy = new LinkedHashMap<>(trainer);
            copy.put("time_slots", slots);
            found.add(copy);
        }
        return found;
    }

    /**
     * Each trainer's open time slots in the first center: two and six hours after the coming full
     * hour, so both fall within the app's 24-hour booking and cancelling limit (slot id = trainer
     * id * 100 + 1 or 2).
     */
    static List<Map<String, Object>> openSlots(State s) {
        List<Map<String, Object>> slots = new ArrayList<>();
        long hour = 3_600_000L;
        long next = System.currentTimeMillis() / hour * hour + hour;
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.US);
        for (Map<String, Object> trainer : s.trainers) {
            int n = 1;
            for (long start : new long[]{next + 2 * hour, next + 6 * hour}) {
                int id = (Integer) trainer.get("trainer_id") * 100 + n++;
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("id", id);
                slot.put("session_id", id);
                slot.put("user_id", trainer.get("trainer_id"));
                slot.put("gym", s.centers.get(0));
                slot.put("start", ApiStandIn.GSON.toJson(new Date(start)).replace("\"", ""));
                slot.put("end", ApiStandIn.GSON.toJson(new Date(start + hour)).replace("\"", ""));
                slot.put("start_text", clock.format(new Date(start)));
                slot.put("end_text", clock.format(new Date(start + hour)));
                slot.put("user_booked", false);
                slot.put("availability", true);
                slot.put("type_identifier", "pt");
                slots.add(slot);
            }
        }
        return slots;
    }

    static boolean matches(Session session, Map<?, ?> options) {
        List<Object> centers = ids(options.get("centers"));
        List<Object> activities = ids(options.get("activities"));
        List<Object> weekdays = ids(options.get("weekdays"));
        if (!centers.isEmpty() && !centers.contains(session.centerId)) {
            return false;
        }
        if (!activities.isEmpty() && !activities.contains(session.activity.get("id"))) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(session.start);
        // Weekdays 0 (Monday) to 6 (Sunday), as the app's day picker numbers them.
        int weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        if (!weekdays.isEmpty() && !weekdays.contains(weekday)) {
            return false;
        }
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(session.start);
        Object from = options.get("startTime");
        Object to = options.get("endTime");
        if (from != null && time.compareTo((String) from) < 0 || to != null && time.compareTo((String) to) >= 0) {
            return false;
        }
        Object instructor = options.get("instructor");
        return instructor == null || ((String) instructor).isEmpty() || ((String) instructor).contains(session.instructor);
    }

    static List<Object> ids(Object values) {
        List<Object> ids = new ArrayList<>();
        if (values instanceof List) {
            for (Object value : (List<?>) values) {
                ids.add(value instanceof Number ? ((Number) value).intValue() : value);
            }
        }
        return ids;
    }

    static Map<String, Object> booking(State s, Session session, String member) {
        Map<String, Object> b = new LinkedHashMap<>();
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.US);
        b.put("name", session.activity.get("name"));
        b.put("description", session.activity.get("activity_description"));
        b.put("instructorName", session.instructor);
        b.put("startTime", hours.format(session.start));
        b.put("endTime", hours.format(session.end));
        // The app reads dates as Copenhagen time: they are written in that zone.
        b.put("dateStartTime", copenhagen(session.start));
        b.put("dateEndTime", copenhagen(session.end));
        b.put("date", copenhagen(session.start));
        b.put("roomName", session.room);
        b.put("activity", session.activity);
        b.put("payment_type", "free");
        b.put("bookingId", Map.of("booking_id", session.bookingId, "id", session.id, "center", session.centerId));
        b.put("center", center(s, session.centerId));
        b.put("classCapacity", session.capacity);
        b.put("bookedCount", session.booked.size());
        b.put("is_event", false);
        b.put("can_cancel", true);
        b.put("check_in_restrictions", List.of("location"));
        b.put("buddies", EndpointsG.bookedBuddies(s, session.booked, member));
        int queued = session.queue.indexOf(member);
        b.put("waitingListCount", queued >= 0 ? queued + 1 : session.queue.size());
        if (session.checkedIn.contains(member)) {
            b.put("state", "PARTICIPATION");
        } else if (session.booked.contains(member)) {
            b.put("state", "BOOKED");
        } else if (queued >= 0) {
            b.put("state", "OVERBOOKED_WAITINGLIST");
        }
        b.put("participation", session.booked.contains(member) || queued >= 0 ? participation(session, member) : null);
        return b;
    }

    /** A date as the app's date adapter reads it: Copenhagen local time. */
    static String copenhagen(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
        return format.format(date);
    }

    static String participation(Session session, String member) {
        return "P" + session.id + "-" + member;
    }

    static Session byBookingId(State s, String bookingId) {
        for (Session session : s.sessions) {
            if (session.bookingId.equals(bookingId)) {
                return session;
            }
        }
        return null;
    }

    static Session byParticipation(State s, String participationId, String member) {
        for (Session session : s.sessions) {
            if (participation(session, member).equals(participationId)) {
                return session;
            }
        }
        return null;
    }

    static boolean rated(State s, Session session, String member) {
        for (Map<String, Object> rating : s.ratings) {
            if (member.equals(rating.get("member")) && session.bookingId.equals(rating.get("booking_id"))) {
                return true;
            }
        }
        return false;
    }

    static List<Map<String, Object>> searches(State s, String member) {
        return s.searches.computeIfAbsent(member, key -> new ArrayList<>());
    }

    static Map<String, Object> center(State s, int cid) {
        for (Map<String, Object> center : s.centers) {
            if (((Integer) center.get("cid")) == cid) {
                return center;
            }
        }
        return null;
    }

    static Map<String, Object> activity(State s, int id) {
        for (Map<String, Object> activity : activities(s)) {
            if (((Integer) activity.get("id")) == id) {
                return activity;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> activities(State s) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> group : s.groups) {
            all.addAll((List<Map<String, Object>>) group.get("activities"));
        }
        return all;
    }

    static Map<String, Object> bubbles(String good, String bad) {
        Map<String, Object> bubbles = new LinkedHashMap<>();
        bubbles.put("one_star", List.of(bad));
        bubbles.put("two_stars", List.of(bad));
        bubbles.put("three_stars", List.of(bad, good));
        bubbles.put("four_stars", List.of(good));
        bubbles.put("five_stars", List.of(good));
        return bubbles;
    }

    static State seed() {
        State s = new State();
        s.centers.add(centerJson(1, "Nordhavn", "Pakhusvej 1", "55.7100", "12.5950", 80, 34));
        s.centers.add(centerJson(2, "Valby", "Toftegårds Plads 3", "55.6620", "12.5160", 60, 51));
        Map<String, Object> spinning = activityJson(101, "Spinning", "Indoor cycling to music.");
        Map<String, Object> hiit = activityJson(102, "HIIT", "Short, hard intervals.");
        Map<String, Object> yoga = activityJson(201, "Yoga", "Flow and breathing.");
        Map<String, Object> pilates = activityJson(202, "Pilates", "Core strength.");
        s.groups.add(groupJson("Cardio", List.of(spinning, hiit)));
        s.groups.add(groupJson("Mind & body", List.of(yoga, pilates)));
        Calendar day = Calendar.getInstance();
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        int id = 1;
        // Two weeks of classes: mornings and evenings in both centers; yoga has a single seat.
        for (int d = 0; d < 14; d++) {
            for (int center = 1; center <= 2; center++) {
                day.set(Calendar.HOUR_OF_DAY, 7);
                s.sessions.add(new Session(id++, spinning, center, "Mads Holm", "Bike room", day.getTime(), 50, 20));
                day.set(Calendar.HOUR_OF_DAY, 17);
                s.sessions.add(new Session(id++, hiit, center, "Sara Berg", "Studio 1", day.getTime(), 45, 15));
                day.set(Calendar.HOUR_OF_DAY, 19);
                s.sessions.add(new Session(id++, yoga, center, "Lene Vang", "Studio 2", day.getTime(), 60, 1));
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        s.trainers.add(trainerJson(11, "Jonas Lund", "Strength and mobility."));
        s.trainers.add(trainerJson(12, "Maja Friis", "Running and endurance."));
        s.testimonials.add(testimonialJson(1, "Karen", "Stronger in ten weeks", "My trainer planned every session with me."));
        s.testimonials.add(testimonialJson(2, "Peter", "Back to running", "Personal training got me through my first 10 km."));
        s.brands.add(brandJson(1, "Nordic Nutrition", "Protein and snacks", "#2E7D32"));
        s.brands.add(brandJson(2, "Core Wear", "Training clothes", "#1565C0"));
        return s;
    }

    static Map<String, Object> centerJson(int cid, String name, String address, String lat, String lng, int maxCapacity, int people) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", cid);
        c.put("cid", cid);
        c.put("active", 1);
        c.put("centerName", name);
        c.put("shortname", name);
        c.put("adress1", address);
        c.put("adress2", "");
        c.put("zip", "2100");
        c.put("city", "København");
        c.put("country", "DK");
        c.put("phone", "+45 70 00 00 0" + cid);
        c.put("facebookurl", "https://www.gym.example/" + name.toLowerCase(Locale.ROOT));
        c.put("geo_lat", lat);
        c.put("geo_lng", lng);
        List<Map<String, Object>> hours = new ArrayList<>();
        String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        for (int i = 0; i < days.length; i++) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("id", cid * 10 + i);
            h.put("center_id", cid);
            h.put("name", days[i]);
            h.put("opening", i < 5 ? "06:00" : "08:00");
            h.put("closing", i < 5 ? "22:00" : "18:00");
            h.put("staffed_from", "09:00");
            h.put("staffed_until", "17:00");
            h.put("active", 1);
            hours.add(h);
        }
        c.put("opening_hours", hours);
        Map<String, Object> chart = new LinkedHashMap<>();
        for (String weekday : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int hour = 6; hour < 22; hour++) {
                items.add(Map.of("hour", hour, "people_in_center", (hour * 7 + cid * 11) % 100));
            }
            chart.put(weekday, items);
        }
        String status = people * 3 < maxCapacity ? "low" : people * 3 < maxCapacity * 2 ? "medium" : "high";
        c.put("capacity", Map.of("people_in_center", people, "max_capacity", maxCapacity, "capacity_status", status, "chart_data", chart));
        return c;
    }

    static Map<String, Object> activityJson(int id, String name, String description) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("activityId", String.valueOf(id));
        a.put("name", name);
        a.put("activity_description", "<p>" + description + "</p>");
        a.put("image_url", "");
        a.put("level", "moderate");
        a.put("is_promoted", false);
        a.put("signature_class", false);
        // The description screen's sections.
        Map<String, Object> modules = new LinkedHashMap<>();
        modules.put("headline_with_description", Map.of("headline", "About " + name, "description", description));
        modules.put("bullet_points", Map.of("title", "Focus", "description", name + " trains", "focus_points", List.of("Stamina", "Strength")));
        modules.put("percentage_bars", List.of(Map.of("title", "Intensity", "percentage", "70")));
        a.put("detail_modules", modules);
        return a;
    }

    static Map<String, Object> groupJson(String title, List<Map<String, Object>> activities) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("title", title);
        g.put("description", title + " classes");
        g.put("image", "");
        g.put("activities", activities);
        return g;
    }

    static Map<String, Object> trainerJson(int id, String name, String description) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("volution_id", id);
        t.put("trainer_id", id);
        t.put("instructor_guid", "T-" + id);
        t.put("first_name", name.split(" ")[0]);
        t.put("name", name);
        t.put("price_per_session", "450 kr.");
        t.put("description", description);
        t.put("gyms", List.of());
        t.put("time_slots", List.of());
        return t;
    }

    static Map<String, Object> testimonialJson(int id, String name, String title, String text) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", id);
        t.put("name", name);
        t.put("title", title);
        t.put("testimonial", text);
        t.put("image", "");
        t.put("video", null);
        return t;
    }

    static Map<String, Object> brandJson(int id, String title, String subTitle, String color) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", id);
        b.put("title", title);
        b.put("subTitle", subTitle);
        b.put("brandColor", color);
        b.put("webShopUrl", "https://www.gym.example/shop/" + id);
        b.put("imageUrl", "");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("headline", title);
        details.put("description", subTitle + " for members.");
        details.put("images", List.of());
        details.put("bulletPoints", Map.of("title", "Why " + title, "description", "Member prices", "focusPoints", List.of("10% off", "Free delivery")));
        b.put("details", details);
        return b;
    }
}
