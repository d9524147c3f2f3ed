/*
 * Stand-in endpoints of part B's shell jobs for standin.ApiStandIn: the onboarding questions and the answers a member
 * gives (agillic/*), the notifications inbox (notifications/user; countnew counts its messages marked new, reset marks
 * them seen), the forgotten member id mail (user/forgotuser/{email}),
 * the plus-center regions of the profile (vp/pluscenters/{id}), a workout program by id (programs/non-active/{id})
 * and the push-notification settings (user/notification_settings). State is kept in server.store per member.
 * The registration page at the base URL (what the app's RegistrationWebActivity loads): its sign-up adds a member and
 * answers with the page that sends the web view on to the user-creation-success address, the member id and password
 * encrypted with AES-GCM under the app's asset src/main/assets/shape.key (random IVs, hex as the app decodes them).
 * Facebook links (facebook/auth/*): a member links a Facebook account with the member's login; a linked Facebook id
 * and token log that member in, an unknown one is refused with the ApiError body the app reads.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.ApiStandIn.Member;
import standin.ApiStandIn.Reply;

public final class EndpointsB {

    private EndpointsB() {
    }

    /** The answers a member gave on onboarding, as {QUESTIONID, TAG} maps. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> answers(ApiStandIn server, String memberId) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("B.answers." + memberId, key -> new CopyOnWriteArrayList<>());
    }

    /** The e-mail addresses that a forgotten-member-id mail went to. */
    @SuppressWarnings("unchecked")
    public static List<String> forgotMails(ApiStandIn server) {
        return (List<String>) server.store.computeIfAbsent("B.forgot", key -> new CopyOnWriteArrayList<>());
    }

    /** A member's inbox: one message, and one per news item, newest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> inbox(ApiStandIn server, Member member) {
        // The news list is built first: a computeIfAbsent nested in the store's own throws "Recursive update".
        List<Map<String, Object>> feed = server.news();
        return (List<Map<String, Object>>) server.store.computeIfAbsent("B.inbox." + member.id, key -> {
            List<Map<String, Object>> list = new CopyOnWriteArrayList<>();
            for (Map<String, Object> news : feed) {
                list.add(notification(list.size() + 1, member, "news", "News: " + news.get("title"), (String) news.get("published_at")));
            }
            list.add(notification(list.size() + 1, member, "general", "Welcome to the app, " + member.firstname + "!", "2024-01-01 09:00:00"));
            return list;
        });
    }

    /** How many of the member's messages are still marked new. */
    static long unseen(List<Map<String, Object>> inbox) {
        return inbox.stream().filter(item -> Boolean.TRUE.equals(item.get("new"))).count();
    }

    static Map<String, Object> notification(int id, Member member, String type, String description, String date) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("user_id", Integer.parseInt(member.id.replaceAll("\\D", "0")));
        item.put("type", type);
        item.put("title", description);
        item.put("description", description);
        item.put("new", true);
        item.put("pushed", false);
        item.put("created_at", date);
        item.put("updated_at", date);
        return item;
    }

    static Map<String, Object> record(String type, String id, String questionId, String order, String value, String tags) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ID", id);
        item.put("QUESTIONID", questionId);
        item.put("TYPE", type);
        item.put("ORDER", order);
        item.put("VALUE", value);
        item.put("TAGS", tags);
        item.put("IMAGEURL", "");
        return item;
    }

    /** A member's push-notification choices by identifier, in the order the settings screen lists them. */
    @SuppressWarnings("unchecked")
    public static Map<String, Boolean> notificationSettings(ApiStandIn server, Member member) {
        return (Map<String, Boolean>) server.store.computeIfAbsent("B.notificationSettings." + member.id, key -> {
            Map<String, Boolean> settings = new LinkedHashMap<>();
            settings.put("booking_reminders", true);
            settings.put("buddy_requests", true);
            settings.put("news", true);
            return settings;
        });
    }

    static final Map<String, String> NOTIFICATION_LABELS = Map.of("booking_reminders", "Class reminders",
            "buddy_requests", "Buddy requests", "news", "News");

    /** The address the app's web view client takes as the end of the sign-up. */
    public static final String USER_CREATED = "https://signup.example/user-creation-success";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** AES-GCM under the app's key file: {cipher text, iv, tag} in hex, the 128-bit tag apart from the cipher text. */
    static String[] encrypt(String text) throws Exception {
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Files.readAllBytes(Path.of("src/main/assets/shape.key")), "AES"),
                new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        HexFormat hex = HexFormat.of();
        return new String[]{hex.formatHex(sealed, 0, sealed.length - 16), hex.formatHex(iv), hex.formatHex(sealed, sealed.length - 16, sealed.length)};
    }

    /** Facebook links: Facebook user id to {member id, Facebook token}. */
    @SuppressWarnings("unchecked")
    public static Map<String, String[]> facebookLinks(ApiStandIn server) {
        return (Map<String, String[]>) server.store.computeIfAbsent("B.facebook", key -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    public static void register(ApiStandIn server) {
        server.on("POST", "facebook/auth/linkuser", call -> {
            Map<String, String> form = call.form();
            Member member = server.members.get(form.getOrDefault("exerp_login", ""));
            if (member == null || !member.password.equals(form.get("exerp_pass"))) {
                return Reply.error(400, "invalid_credentials", "Wrong member id or password");
            }
            facebookLinks(server).put(form.get("fb_id"), new String[]{member.id, form.get("token")});
            Map<String, Object> user = ApiStandIn.userJson(member);
            user.put("facebook_user_id", form.get("fb_id"));
            return Reply.success(Map.of("user", user));
        });
        server.on("POST", "facebook/auth/user", call -> {
            Map<String, String> form = call.form();
            String[] link = facebookLinks(server).get(form.getOrDefault("fb_id", ""));
            if (link == null || !link[1].equals(form.get("token"))) {
                return Reply.error(404, "facebook_user_not_found", "No member is linked to this Facebook account");
            }
            Map<String, Object> user = ApiStandIn.userJson(server.members.get(link[0]));
            user.put("facebook_user_id", form.get("fb_id"));
            return Reply.success(Map.of("user", user));
        });
        server.on("GET", "facebook/auth/removelink", call -> {
            Member member = call.requireMember();
            facebookLinks(server).values().removeIf(link -> link[0].equals(member.id));
            return Reply.success(null);
        });
        server.on("GET", "", call -> Reply.html("<html><body><h1>Become a member</h1><form method=\"post\" action=\"signup\">"
                + "<input name=\"firstname\" placeholder=\"First name\"><input name=\"lastname\" placeholder=\"Last name\">"
                + "<input name=\"email\" type=\"email\" placeholder=\"E-mail\"><button type=\"submit\">Sign up</button></form></body></html>"));
        server.on("POST", "signup", call -> {
            Map<String, String> form = call.form();
            String id = String.valueOf(2001 + server.members.keySet().stream().filter(key -> key.startsWith("2")).count());
            byte[] secret = new byte[6];
            RANDOM.nextBytes(secret);
            Member member = server.addMember(new Member(id, HexFormat.of().formatHex(secret), form.getOrDefault("firstname", ""), form.getOrDefault("lastname", "")));
            if (form.get("email") != null) {
                member.email = form.get("email");
            }
            String[] memberId = encrypt(member.id);
            String[] password = encrypt(member.password);
            String target = USER_CREATED + "?memberid=" + memberId[0] + "&miv=" + memberId[1] + "&mtag=" + memberId[2]
                    + "&password=" + password[0] + "&piv=" + password[1] + "&ptag=" + password[2];
            return Reply.html("<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + target + "\"></head>"
                    + "<body><a href=\"" + target + "\">Continue</a></body></html>");
        });
        server.on("GET", "user/notification_settings", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Boolean> setting : notificationSettings(server, call.requireMember()).entrySet()) {
                list.add(Map.of("identifier", setting.getKey(), "label", NOTIFICATION_LABELS.get(setting.getKey()), "setting", setting.getValue()));
            }
            return Reply.success(Map.of("settings", list));
        });
        server.on("POST", "user/notification_settings", call -> {
            Map<String, Boolean> settings = notificationSettings(server, call.requireMember());
            Map<?, ?> changed = call.json(Map.class);
            for (Map.Entry<?, ?> entry : changed.entrySet()) {
                if (settings.containsKey(entry.getKey()) && entry.getValue() instanceof Boolean) {
                    settings.put((String) entry.getKey(), (Boolean) entry.getValue());
                }
            }
            return Reply.success(null);
        });
        server.on("GET", "agillic/questions", call -> {
            call.requireMember();
            List<Map<String, Object>> records = new ArrayList<>();
            records.add(record("QUESTION", "q1", "q1", "1", "What do you want to train for?", "goal"));
            records.add(record("ANSWER", "a1", "q1", "1", "Strength", "goal_strength"));
            records.add(record("ANSWER", "a2", "q1", "2", "Fitness", "goal_fitness"));
            records.add(record("QUESTION", "q2", "q2", "2", "How often do you train?", "frequency"));
            records.add(record("ANSWER", "a3", "q2", "1", "Once a week", "frequency_1"));
            records.add(record("ANSWER", "a4", "q2", "2", "Three times a week", "frequency_3"));
            return Reply.success(Map.of("records", records));
        });
        server.on("POST", "agillic/answers", call -> {
            Member m = call.requireMember();
            List<?> given = call.json(List.class);
            if (given != null) {
                for (Object answer : given) {
                    answers(server, m.id).add(new LinkedHashMap<>((Map<String, Object>) answer));
                }
            }
            return Reply.success(null);
        });
        server.on("GET", "notifications/user", call -> {
            Member m = call.requireMember();
            List<Map<String, Object>> list = inbox(server, m);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("count_new", unseen(list));
            return Reply.success(data);
        });
        server.on("GET", "notifications/user/countnew", call -> Reply.json(Map.of("count", unseen(inbox(server, call.requireMember())))));
        server.on("GET", "notifications/user/reset", call -> {
            for (Map<String, Object> item : inbox(server, call.requireMember())) {
                item.put("new", false);
            }
            return Reply.success(null);
        });
        server.on("GET", "user/forgotuser/{email}", call -> {
            String email = call.pathParams.get("email");
            boolean known = server.members.values().stream().anyMatch(m -> m.email.equalsIgnoreCase(email));
            if (!known) {
                Map<String, Object> failed = new LinkedHashMap<>();
                failed.put("status", "failed");
                failed.put("description", "Username not found in exerp");
                return Reply.json(failed);
            }
            forgotMails(server).add(email);
            return Reply.success(null);
        });
        server.on("GET", "vp/pluscenters/{id}", call -> {
            call.requireMember();
            return Reply.success(new ArrayList<>());
        });
        // A workout program that the home screen opens by id (its push message's extra): part D's programs.
        server.on("GET", "programs/non-active/{id}", call -> {
            call.requireMember();
            Object[] template = EndpointsD.template(Integer.parseInt(call.pathParams.get("id")));
            if (template == null) {
                return Reply.error(404, "not_found", "No such program");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "success");
            reply.put("workout", EndpointsD.categoryProgram(template));
            return Reply.json(reply);
        });
    }
}
