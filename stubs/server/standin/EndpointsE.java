/*
 * Stand-in endpoints of part E's jobs (body data, body scans and their history, the member's
 * workout list for statistics and the training calendar) for standin.ApiStandIn. Each member's
 * body data, stored scans and workouts are kept in server.store.
 */
package standin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ApiStandIn.Member;
import standin.ApiStandIn.Reply;

public final class EndpointsE {

    /** The measurement types the scanner reports, with their label and unit. */
    static final String[][] TYPES = {
            {"weight", "Weight", "kg"}, {"BMI", "BMI", ""}, {"percentage_fat_mass", "Body fat", "%"},
            {"skeletal_muscle_mass", "Muscle mass", "kg"}, {"total_body_water", "Body water", "l"},
            {"body_fat_mass", "Fat mass", "kg"}, {"fat_free_mass", "Fat-free mass", "kg"},
            {"waist_hip_ratio", "Waist/hip ratio", ""}, {"basal_metabolic_rate", "Metabolism", "kcal"}};

    private EndpointsE() {
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> bodyData(ApiStandIn server, Member member) {
        return (Map<String, Object>) server.store.computeIfAbsent("E.bodydata." + member.id, key -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("birthday", "1990-05-01 00:00:00");
            data.put("height", 0);
            data.put("male", true);
            return data;
        });
    }

    /** The member's stored scans, oldest first: each {id, created_at, values: {type: value}}. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> scans(ApiStandIn server, Member member) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("E.bca." + member.id, key -> new CopyOnWriteArrayList<>());
    }

    /** The member's workouts, as user/workouts_list answers them. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> workouts(ApiStandIn server, Member member) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("E.workouts." + member.id, key -> {
            List<Map<String, Object>> list = new CopyOnWriteArrayList<>();
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 17);
            day.set(Calendar.MINUTE, 30);
            // One workout every third day, from today back.
            for (int i = 0; i < 12; i++) {
                boolean checkIn = i % 3 == 0;
                list.add(workout(i + 1, member.id, day.getTime(), checkIn ? null : (i % 2 == 0 ? "Spinning" : "Yoga"), checkIn ? 0 : 300 + 20 * i));
                day.add(Calendar.DAY_OF_MONTH, -3);
            }
            return list;
        });
    }

    static Map<String, Object> workout(int id, String memberId, Date date, String group, int kcal) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", id);
        w.put("user_id", memberId);
        w.put("type", group == null ? "CHECKIN" : "CLASS");
        w.put("datotid", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        w.put("group", group);
        w.put("kcal", String.valueOf(kcal));
        w.put("center", "Center City");
        return w;
    }

    static boolean hasWorkoutInWeek(List<Map<String, Object>> list, Calendar week) {
        for (Map<String, Object> w : list) {
            Calendar day = Calendar.getInstance();
            try {
                day.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) w.get("datotid")));
            } catch (java.text.ParseException e) {
                continue;
            }
            if (day.get(Calendar.YEAR) == week.get(Calendar.YEAR) && day.get(Calendar.WEEK_OF_YEAR) == week.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }

    /** One measurement per type, with the scan's value where it has one. */
    static List<Map<String, Object>> measurements(Map<String, Object> values) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] type : TYPES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type[0]);
            m.put("label", type[1]);
            m.put("headline", type[1]);
            m.put("unit", type[2]);
            m.put("decimal_places", 1);
            Object value = values == null ? null : values.get(type[0]);
            m.put("value", value == null ? null : Double.valueOf(value.toString()));
            list.add(m);
        }
        return list;
    }

    static Map<String, Object> listOf(Object items) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("list", items);
        return list;
    }

    @SuppressWarnings("unchecked")
    public static void register(ApiStandIn server) {
        server.on("GET", "user/bodydata", call -> Reply.json(bodyData(server, call.requireMember())));
        server.on("POST", "user/bodydata", call -> {
            bodyData(server, call.requireMember()).put("height", Integer.valueOf(call.form().get("height")));
            return Reply.success(null);
        });
        server.on("GET", "bca/showtypes", call -> {
            call.requireMember();
            return Reply.success(listOf(listOf(measurements(null))));
        });
        server.on("POST", "bca/store", call -> {
            List<Map<String, Object>> scans = scans(server, call.requireMember());
            Map<String, Object> values = call.json(Map.class);
            Map<String, Object> scan = new LinkedHashMap<>();
            scan.put("id", scans.size() + 1);
            scan.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            scan.put("values", values);
            scans.add(scan);
            return Reply.success(null);
        });
        server.on("GET", "bca", call -> {
            List<Map<String, Object>> scans = scans(server, call.requireMember());
            Map<String, Object> latest = scans.isEmpty() ? null : (Map<String, Object>) scans.get(scans.size() - 1).get("values");
            return Reply.success(listOf(listOf(latest == null ? new ArrayList<>() : measurements(latest))));
        });
        server.on("GET", "bca/list", call -> {
            List<Object> history = new ArrayList<>();
            for (Map<String, Object> scan : scans(server, call.requireMember())) {
                Map<String, Object> entry = listOf(measurements((Map<String, Object>) scan.get("values")));
                entry.put("id", scan.get("id"));
                entry.put("created_at", scan.get("created_at"));
                history.add(entry);
            }
            return Reply.success(listOf(history));
        });
        server.on("DELETE", "bca/{id}", call -> {
            String id = call.pathParams.get("id");
            boolean removed = scans(server, call.requireMember()).removeIf(scan -> String.valueOf(scan.get("id")).equals(id));
            return removed ? Reply.success(null) : Reply.error(404, "not_found", "No such analysis");
        });
        server.on("GET", "user/workouts", call -> {
            // The running streak: weeks in a row, ending this week, with a workout in each.
            List<Map<String, Object>> list = workouts(server, call.requireMember());
            Calendar week = Calendar.getInstance();
            int weeks = 0;
            while (hasWorkoutInWeek(list, week)) {
                weeks++;
                week.add(Calendar.WEEK_OF_YEAR, -1);
            }
            Map<String, Object> streak = new LinkedHashMap<>();
            streak.put("value", weeks + (weeks == 1 ? " week" : " weeks"));
            Map<String, Object> data = new LinkedHashMap<>();
            // With no running streak there is none to tell of.
            if (weeks > 0) {
                data.put("continuos_workout", streak);
            }
            return Reply.success(data);
        });
        server.on("GET", "user/workouts_list", call -> Reply.success(workouts(server, call.requireMember())));
    }
}
