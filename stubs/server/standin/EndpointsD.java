/*
 * Stand-in endpoints of part D's jobs (workout programs and their sessions, exercises and sets,
 * challenges, trophies and the Google Fit health data upload) for standin.ApiStandIn. Everything
 * lives in the server's memory: a catalogue of programs, each member's active and archived
 * programs, the challenges with their sign-ups, the trophies and the health data posted.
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

import standin.ApiStandIn.Call;
import standin.ApiStandIn.Member;
import standin.ApiStandIn.Reply;

public final class EndpointsD {

    private EndpointsD() {}

    /** Program templates: id, title, weeks, sessions per week, premium, tags the questionnaire matches. */
    private static final Object[][] CATALOGUE = {
            {11, "Strength basics", 4, 2, false, "STY,MUS,ERF1,FRQ1"},
            {12, "Fat burner", 6, 3, false, "VGT,KON,ERF2,FRQ2"},
            {13, "Toned in eight", 8, 3, true, "TON,KON,ERF3,FRQ3"},
    };
    private static final String[] EXERCISES = {"Squat", "Push-up", "Lunge", "Plank", "Row", "Burpee"};

    @SuppressWarnings("unchecked")
    static <T> T state(ApiStandIn server, String key, java.util.function.Supplier<T> initial) {
        return (T) server.store.computeIfAbsent("d." + key, k -> initial.get());
    }

    static Map<String, Object> activePrograms(ApiStandIn server, Member member) {
        Map<String, Map<String, Object>> all = state(server, "active", LinkedHashMap::new);
        return all.computeIfAbsent(member.id, k -> new LinkedHashMap<>());
    }

    static List<Map<String, Object>> archive(ApiStandIn server, Member member) {
        Map<String, List<Map<String, Object>>> all = state(server, "archive", LinkedHashMap::new);
        return all.computeIfAbsent(member.id, k -> new ArrayList<>());
    }

    static Object[] template(int id) {
        for (Object[] t : CATALOGUE) {
            if ((int) t[0] == id) {
                return t;
            }
        }
        return null;
    }

    /** A template as the programs list and the search show it. */
    static Map<String, Object> categoryProgram(Object[] t) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", t[0]);
        p.put("title", t[1]);
        p.put("description", t[2] + " weeks, " + t[3] + " sessions a week");
        p.put("image", "");
        p.put("duration_in_weeks", t[2]);
        p.put("times_per_week", t[3]);
        p.put("total_sessions", (int) t[2] * (int) t[3]);
        p.put("exercises", List.of(EXERCISES[0], EXERCISES[1], EXERCISES[2]));
        return p;
    }

    static Map<String, Object> searchResult(Object[] t) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Id", t[0]);
        r.put("Title", t[1]);
        r.put("Description", t[2] + " weeks, " + t[3] + " sessions a week");
        r.put("Image", "");
        r.put("DurationInWeeks", t[2]);
        r.put("TimesPerWeek", t[3]);
        r.put("Sessions", (int) t[2] * (int) t[3]);
        r.put("Premium", t[4]);
        r.put("Exercises", List.of(Map.of("Title", EXERCISES[0]), Map.of("Title", EXERCISES[1]), Map.of("Title", EXERCISES[2])));
        return r;
    }

    static Map<String, Object> exercise(ApiStandIn server, String title) {
        Map<String, Object> e = new LinkedHashMap<>();
        int id = nextId(server);
        e.put("id", id);
        e.put("masterId", id);
        e.put("title", title);
        e.put("level", 1);
        e.put("Image1", "");
        e.put("Image2", "");
        e.put("hasVideo", false);
        e.put("completed", false);
        e.put("skipped", false);
        List<Map<String, Object>> sets = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> set = new LinkedHashMap<>();
            set.put("id", nextId(server));
            set.put("completed", false);
            List<Map<String, Object>> settings = new ArrayList<>();
            settings.add(setting("reps", "Reps", 10.0, ""));
            settings.add(setting("weight", "Weight", 0.0, "kg"));
            settings.add(setting("pause", "Pause", 60000.0, "ms"));
            set.put("settings", settings);
            sets.add(set);
        }
        e.put("sets", sets);
        return e;
    }

    static Map<String, Object> setting(String key, String name, double value, String unit) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("key", key);
        s.put("name", name);
        s.put("value", value);
        s.put("unit", unit);
        return s;
    }

    static int nextId(ApiStandIn server) {
        int[] counter = state(server, "ids", () -> new int[]{1000});
        synchronized (counter) {
            return ++counter[0];
        }
    }

    /**
     * A new active program from a template: weeks x sessions a week, on the chosen weekdays at
     * the chosen times, from the start date on.
     */
    static Map<String, Object> createProgram(ApiStandIn server, Object[] t, String startDate, Map<String, String> days) throws Exception {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate));
        int total = (int) t[2] * (int) t[3];
        List<Map<String, Object>> sessions = new ArrayList<>();
        for (int guard = 0; sessions.size() < total && guard < 400; guard++, cal.add(Calendar.DAY_OF_MONTH, 1)) {
            String day = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
            String time = days.get(day);
            if (time == null) {
                continue;
            }
            Calendar at = (Calendar) cal.clone();
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
            at.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("id", nextId(server));
            session.put("title", t[1] + " " + (sessions.size() + 1));
            session.put("description", "Three exercises, three sets each.");
            List<Map<String, Object>> exercises = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                exercises.add(exercise(server, EXERCISES[(sessions.size() + i) % EXERCISES.length]));
            }
            session.put("exercises", exercises);
            session.put("completed", false);
            session.put("startTime", ApiStandIn.GSON.toJson(at.getTime()).replace("\"", ""));
            session.put("durationMs", 45 * 60 * 1000L);
            sessions.add(session);
        }
        Map<String, Object> program = new LinkedHashMap<>();
        program.put("id", nextId(server));
        program.put("templateId", t[0]);
        program.put("title", t[1]);
        program.put("description", t[2] + " weeks, " + t[3] + " sessions a week");
        program.put("image", "");
        program.put("durationInWeeks", t[2]);
        program.put("timesPerWeek", t[3]);
        program.put("sessions", sessions.size());
        program.put("workoutactivity", sessions);
        program.put("exercises", new ArrayList<>());
        program.put("completed", false);
        return program;
    }

    /** Marks the program's next session (isNextSession): the first one by date that is not completed. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> markNextSession(Map<String, Object> program) {
        if (program == null) {
            return null;
        }
        List<Map<String, Object>> sessions = new ArrayList<>((List<Map<String, Object>>) program.get("workoutactivity"));
        sessions.sort(java.util.Comparator.comparing(session -> (String) session.get("startTime")));
        boolean marked = false;
        for (Map<String, Object> session : sessions) {
            boolean next = !marked && !Boolean.TRUE.equals(session.get("completed"));
            session.put("isNextSession", next);
            marked |= next;
        }
        return program;
    }

    /** Finds the exercise or set with this id in a member's active programs: [container list, item]. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> findExercise(ApiStandIn server, Member member, int id) {
        for (Object program : activePrograms(server, member).values()) {
            for (Map<String, Object> session : (List<Map<String, Object>>) ((Map<String, Object>) program).get("workoutactivity")) {
                for (Map<String, Object> exercise : (List<Map<String, Object>>) session.get("exercises")) {
                    if (((Number) exercise.get("id")).intValue() == id) {
                        return exercise;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> findSession(ApiStandIn server, Member member, int id) {
        for (Object program : activePrograms(server, member).values()) {
            for (Map<String, Object> session : (List<Map<String, Object>>) ((Map<String, Object>) program).get("workoutactivity")) {
                if (((Number) session.get("id")).intValue() == id) {
                    return session;
                }
            }
        }
        return null;
    }

    /** Ends the member's active program with this id: it moves to the archive, completed or not. */
    static Reply endProgram(ApiStandIn server, Call call, boolean completed) throws Exception {
        Member member = call.requireMember();
        String id = String.valueOf(((Number) call.json(Map.class).get("id")).intValue());
        @SuppressWarnings("unchecked")
        Map<String, Object> program = (Map<String, Object>) activePrograms(server, member).remove(id);
        if (program == null) {
            return Reply.refused("No active program " + id);
        }
        program.put("completed", completed);
        archive(server, member).add(0, program);
        return Reply.success(null);
    }

    static List<Map<String, Object>> challenges(ApiStandIn server) {
        return state(server, "challenges", () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long day = 24L * 3600 * 1000;
            long now = System.currentTimeMillis();
            list.add(challenge(1, "steps", "10,000 steps a day", new Date(now - 3 * day), new Date(now + 11 * day), "phonedata"));
            list.add(challenge(2, "classes", "Eight classes in May", new Date(now - 2 * day), new Date(now + 20 * day), "classes"));
            list.add(challenge(3, "classes", "Winter warm-up", new Date(now - 60 * day), new Date(now - 30 * day), "classes"));
            return list;
        });
    }

    static Map<String, Object> challenge(int id, String type, String title, Date start, Date end, String dataType) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("challenge_type", type);
        c.put("title", title);
        c.put("description", title);
        c.put("description_title", title);
        c.put("banner_img", "");
        c.put("start_date", start);
        c.put("end_date", end);
        c.put("goal_percent", 0);
        c.put("goal_progress", 0);
        c.put("goal_type", type);
        c.put("goal_value", 100);
        c.put("signedup", false);
        c.put("participants_count", "0");
        c.put("participants_buddies_count", 0);
        c.put("participants_buddies", new ArrayList<>());
        c.put("prizes", new ArrayList<>());
        c.put("data_type", dataType);
        return c;
    }

    /** A challenge as this member sees it (signed up or not). */
    static Map<String, Object> challengeFor(ApiStandIn server, Member member, Map<String, Object> c) {
        Map<String, List<Integer>> signups = state(server, "signups", LinkedHashMap::new);
        Map<String, Object> copy = new LinkedHashMap<>(c);
        copy.put("signedup", signups.getOrDefault(member.id, List.of()).contains(c.get("id")));
        long count = signups.values().stream().filter(ids -> ids.contains(c.get("id"))).count();
        copy.put("participants_count", String.valueOf(count));
        return copy;
    }

    static Reply challengeList(ApiStandIn server, Call call, boolean historic) throws Exception {
        Member member = call.requireMember();
        List<Map<String, Object>> list = new ArrayList<>();
        Date now = new Date();
        for (Map<String, Object> c : challenges(server)) {
            if (((Date) c.get("end_date")).before(now) == historic) {
                list.add(challengeFor(server, member, c));
            }
        }
        return Reply.success(Map.of("list", list));
    }

    static Reply signup(ApiStandIn server, Call call, boolean join) throws Exception {
        Member member = call.requireMember();
        int id = Integer.parseInt(call.form().getOrDefault("id", "0"));
        boolean exists = challenges(server).stream().anyMatch(c -> ((Number) c.get("id")).intValue() == id
                && call.pathParams.get("type").equals(c.get("challenge_type")));
        if (!exists) {
            return Reply.refused("No such challenge");
        }
        Map<String, List<Integer>> signups = state(server, "signups", LinkedHashMap::new);
        List<Integer> mine = signups.computeIfAbsent(member.id, k -> new ArrayList<>());
        if (join && !mine.contains(id)) {
            mine.add(id);
        } else if (!join) {
            mine.remove(Integer.valueOf(id));
        }
        return Reply.success(null);
    }

    static List<Map<String, Object>> trophies(ApiStandIn server) {
        return state(server, "trophies", () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(trophy("First class", true, 1, "2024-03-01 10:00:00"));
            list.add(trophy("Ten classes", false, 0, null));
            return list;
        });
    }

    static Map<String, Object> trophy(String title, boolean active, int progress, String lastActive) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("title", title);
        t.put("subtitle", title);
        t.put("active", active);
        // Its picture and its levels' pictures: the small PNG that the buddies' trophies show too.
        t.put("icon", EndpointsG.TROPHY_ICON);
        t.put("badge_last_active", lastActive);
        t.put("progress", progress);
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int goal : new int[]{1, 10}) {
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("title", title + " " + goal);
            level.put("subtitle", goal + " times");
            level.put("description", "Reach " + goal);
            level.put("goal", goal);
            level.put("icon", EndpointsG.TROPHY_ICON);
            levels.add(level);
        }
        t.put("levels", levels);
        return t;
    }

    @SuppressWarnings("unchecked")
    public static void register(ApiStandIn server) {
        // The programs list: category -1 holds the member's active programs.
        server.on("GET", "program/categories", call -> {
            Member member = call.requireMember();
            List<Object> active = new ArrayList<>();
            for (Object program : activePrograms(server, member).values()) {
                Map<String, Object> p = (Map<String, Object>) program;
                Map<String, Object> shown = categoryProgram(template((int) p.get("templateId")));
                shown.put("id", p.get("id"));
                active.add(shown);
            }
            List<Object> categories = new ArrayList<>();
            categories.add(Map.of("id", -1, "title", "Active", "training_programs", active));
            List<Object> all = new ArrayList<>();
            for (Object[] t : CATALOGUE) {
                all.add(categoryProgram(t));
            }
            categories.add(Map.of("id", 1, "title", "Programs", "training_programs", all));
            // A video program: played on the phone (or cast) from the stand-in's own address.
            Map<String, Object> video = categoryProgram(new Object[]{21, "Core in twenty", 1, 1, false, ""});
            video.put("video_url", "http://" + call.header("Host") + "/videos/core-in-twenty.mp4");
            video.put("instructor_name", "Mia Holm");
            video.put("length", 1200);
            categories.add(Map.of("id", 2, "title", "Videos", "training_programs", List.of(video)));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "success");
            reply.put("categories", categories);
            return Reply.json(reply);
        });
        // The program videos: an MP4 by its content type (the app asks for it before it plays it).
        server.on("GET", "videos/{name}", call -> new Reply(200, "video/mp4", ""));
        server.on("GET", "programs/active/{id}", call -> {
            Map<String, Object> program = markNextSession((Map<String, Object>) activePrograms(server, call.requireMember()).get(call.pathParams.get("id")));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", program == null ? "error" : "success");
            reply.put("workout", program);
            return Reply.json(reply);
        });
        server.on("GET", "programs/previous", call -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "success");
            List<Map<String, Object>> archived = archive(server, call.requireMember());
            archived.forEach(EndpointsD::markNextSession);
            reply.put("workouts", archived);
            return Reply.json(reply);
        });
        // The questionnaire's tags: the template sharing most of them comes first.
        server.on("GET", "programs/code/{tags}", call -> {
            call.requireMember();
            // The app joins the tags with spaces (WorkoutProgramSearchActivity); commas are taken too.
            List<String> tags = List.of(call.pathParams.get("tags").trim().split("[ ,]+"));
            List<Object[]> ranked = new ArrayList<>(List.of(CATALOGUE));
            ranked.sort((a, b) -> Long.compare(matches(b, tags), matches(a, tags)));
            List<Object> secondary = new ArrayList<>();
            for (Object[] t : ranked.subList(1, ranked.size())) {
                secondary.add(searchResult(t));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("primary", searchResult(ranked.get(0)));
            data.put("secondary", secondary);
            return Reply.success(data);
        });
        server.on("POST", "programs/store", call -> {
            Member member = call.requireMember();
            Map<String, Object> body = call.json(Map.class);
            Object[] t = template(((Number) body.get("workoutId")).intValue());
            if (t == null) {
                return Reply.refused("Unknown program");
            }
            // The schedule's "Skip this step" sends no start date: the program starts today.
            String start = body.get("startDate") == null ? java.time.LocalDate.now().toString() : (String) body.get("startDate");
            Map<String, Object> program = createProgram(server, t, start, (Map<String, String>) body.get("workoutDays"));
            activePrograms(server, member).put(String.valueOf(program.get("id")), program);
            return Reply.success(null);
        });
        server.on("POST", "programs/edit", call -> {
            Member member = call.requireMember();
            Map<String, Object> body = call.json(Map.class);
            Map<String, Object> session = findSession(server, member, Integer.parseInt(String.valueOf(body.get("activityId"))));
            if (session == null) {
                return Reply.refused("Unknown session");
            }
            // The app sends the minute ("yyyy-MM-dd HH:mm"); the session is held as the list gives it, with seconds.
            String startTime = String.valueOf(body.get("startTime"));
            session.put("startTime", startTime.length() == 16 ? startTime + ":00" : startTime);
            return Reply.success(null);
        });
        server.on("POST", "programs/set/edit", call -> {
            Member member = call.requireMember();
            Map<String, Object> body = call.json(Map.class);
            int setId = ((Number) body.get("id")).intValue();
            for (Object program : activePrograms(server, member).values()) {
                for (Map<String, Object> session : (List<Map<String, Object>>) ((Map<String, Object>) program).get("workoutactivity")) {
                    for (Map<String, Object> exercise : (List<Map<String, Object>>) session.get("exercises")) {
                        for (Map<String, Object> set : (List<Map<String, Object>>) exercise.get("sets")) {
                            if (((Number) set.get("id")).intValue() == setId) {
                                set.put("completed", body.get("completed"));
                                set.put("settings", body.get("settings"));
                                exercise.put("completed", ((List<Map<String, Object>>) exercise.get("sets")).stream().allMatch(s -> Boolean.TRUE.equals(s.get("completed"))));
                                session.put("completed", ((List<Map<String, Object>>) session.get("exercises")).stream()
                                        .allMatch(e -> Boolean.TRUE.equals(e.get("completed")) || Boolean.TRUE.equals(e.get("skipped"))));
                                return Reply.success(null);
                            }
                        }
                    }
                }
            }
            return Reply.refused("Unknown set");
        });
        server.on("POST", "programs/complete", call -> endProgram(server, call, true));
        server.on("POST", "programs/stop", call -> endProgram(server, call, false));
        server.on("GET", "programs/exercise/related/{id}", call -> {
            Member member = call.requireMember();
            Map<String, Object> current = findExercise(server, member, Integer.parseInt(call.pathParams.get("id")));
            List<Object> related = new ArrayList<>();
            for (String title : EXERCISES) {
                if (current != null && !title.equals(current.get("title"))) {
                    related.add(exercise(server, title));
                }
            }
            return Reply.success(related);
        });
        for (String action : new String[]{"skip", "unskip"}) {
            server.on("GET", "programs/exercise/" + action + "/{id}", call -> {
                Map<String, Object> exercise = findExercise(server, call.requireMember(), Integer.parseInt(call.pathParams.get("id")));
                if (exercise == null) {
                    return Reply.refused("Unknown exercise");
                }
                exercise.put("skipped", action.equals("skip"));
                return Reply.success(null);
            });
        }
        server.on("POST", "programs/exercise/replace", call -> {
            Member member = call.requireMember();
            Map<String, Object> body = call.json(Map.class);
            Map<String, Object> session = findSession(server, member, ((Number) body.get("session_id")).intValue());
            int currentId = ((Number) body.get("current_exercise_id")).intValue();
            if (session == null) {
                return Reply.refused("Unknown session");
            }
            List<Map<String, Object>> exercises = (List<Map<String, Object>>) session.get("exercises");
            for (int i = 0; i < exercises.size(); i++) {
                if (((Number) exercises.get(i).get("id")).intValue() == currentId) {
                    exercises.set(i, (Map<String, Object>) body.get("new_exercise"));
                    return Reply.success(null);
                }
            }
            return Reply.refused("Unknown exercise");
        });
        server.on("GET", "challenges", call -> challengeList(server, call, false));
        server.on("GET", "challenges/historic", call -> challengeList(server, call, true));
        server.on("GET", "challenges/challenge/{type}/{id}", call -> {
            Member member = call.requireMember();
            for (Map<String, Object> c : challenges(server)) {
                if (String.valueOf(c.get("id")).equals(call.pathParams.get("id")) && call.pathParams.get("type").equals(c.get("challenge_type"))) {
                    return Reply.success(Map.of("list", challengeFor(server, member, c)));
                }
            }
            return Reply.refused("No such challenge");
        });
        server.on("POST", "challenges/signup/{type}", call -> signup(server, call, true));
        server.on("POST", "challenges/unsignup/{type}", call -> signup(server, call, false));
        server.on("GET", "user/trophies", call -> {
            call.requireMember();
            return Reply.success(Map.of("badges", trophies(server)));
        });
        // Health data from Google Fit: kept per member, the last upload replacing the one before.
        server.on("POST", "user/healthdata", call -> {
            Member member = call.requireMember();
            Map<String, Object> healthData = state(server, "healthdata", LinkedHashMap::new);
            healthData.put(member.id, call.json(Map.class));
            return Reply.success(null);
        });
    }

    static long matches(Object[] t, List<String> tags) {
        return List.of(((String) t[5]).split(",")).stream().filter(tags::contains).count();
    }
}
