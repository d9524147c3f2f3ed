/*
 * Stand-in endpoints of part G's buddy jobs for standin.ApiStandIn: the buddy list, pending requests (incoming and
 * outgoing), sending, accepting, denying and removing, suggestions, a buddy's profile, matching phone numbers from the
 * contacts, the feed and the sharing settings, the body-bike update, and the personal-training centers that the
 * booking detail reads before its calendar action. Buddy links, requests and what each member
 * did (the feed's entries, see post) are kept in server.store between members of server.members.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ApiStandIn.Member;
import standin.ApiStandIn.Reply;

public final class EndpointsG {

    private EndpointsG() {
    }

    /** The member ids that the given member is buddies with. */
    @SuppressWarnings("unchecked")
    public static Set<String> buddies(ApiStandIn server, String memberId) {
        return (Set<String>) server.store.computeIfAbsent("G.buddies." + memberId, key -> ConcurrentHashMap.newKeySet());
    }

    /** Open requests as {from, to, sent at (epoch millis)}. */
    @SuppressWarnings("unchecked")
    public static List<String[]> requests(ApiStandIn server) {
        return (List<String[]>) server.store.computeIfAbsent("G.requests", key -> new CopyOnWriteArrayList<>());
    }

    /** Records a request sent now. */
    public static void request(ApiStandIn server, String from, String to) {
        requests(server).add(new String[]{from, to, String.valueOf(System.currentTimeMillis())});
    }

    /** What members did, newest last, as the feed shows it. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> activity(ApiStandIn server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("G.activity", key -> new CopyOnWriteArrayList<>());
    }

    /** Records that a member did something (title, e.g. "joined a challenge"); action is the item's action or null. */
    public static void post(ApiStandIn server, Member m, String title, Map<String, Object> action) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", activity(server).size() + 1);
        item.put("user_id", Integer.valueOf(m.id));
        item.put("buddy_id", Integer.valueOf(m.id));
        item.put("name", m.firstname + " " + m.lastname);
        item.put("title", title);
        item.put("created_at", new java.util.Date());
        item.put("action", action);
        activity(server).add(item);
    }

    /** What the given members did, newest first. */
    static List<Object> feedOf(ApiStandIn server, Set<String> memberIds) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : activity(server)) {
            if (memberIds.contains(String.valueOf(item.get("user_id")))) {
                out.add(0, item);
            }
        }
        return out;
    }

    /** A member's sharing settings: setting key -> enabled. */
    @SuppressWarnings("unchecked")
    public static Map<String, Boolean> sharing(ApiStandIn server, String memberId) {
        return (Map<String, Boolean>) server.store.computeIfAbsent("G.sharing." + memberId, key -> {
            Map<String, Boolean> settings = new LinkedHashMap<>();
            settings.put("share_workouts", true);
            settings.put("share_challenges", true);
            settings.put("share_trophies", true);
            return settings;
        });
    }

    /** A member's trophies, as user/trophies answers them (none until a test gives some, see trophy). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> trophies(ApiStandIn server, String memberId) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("G.trophies." + memberId, key -> new CopyOnWriteArrayList<>());
    }

    /** Gives a member a trophy, reached (level 1 of 2) or not yet. */
    public static void trophy(ApiStandIn server, String memberId, String title, boolean reached) {
        trophies(server, memberId).add(EndpointsD.trophy(title, reached, reached ? 1 : 0, reached ? "2024-03-01 10:00:00" : null));
    }

    /** The stand-in of each class state, so that a booking can name the member's buddies on its class. */
    static final Map<EndpointsC.State, ApiStandIn> SERVERS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The member's buddies among those booked on a class, as a booking's "buddies" list. */
    static List<Object> bookedBuddies(EndpointsC.State state, List<String> booked, String memberId) {
        List<Object> out = new ArrayList<>();
        ApiStandIn server = SERVERS.get(state);
        for (String id : booked) {
            Member m = server == null ? null : server.members.get(id);
            if (m != null && buddies(server, memberId).contains(id)) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", Integer.valueOf(m.id));
                b.put("name", m.firstname + " " + m.lastname);
                b.put("picture", null);
                out.add(b);
            }
        }
        return out;
    }

    static Map<String, Object> buddyJson(ApiStandIn server, Member m) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", Integer.valueOf(m.id));
        b.put("exerp_id", m.id);
        b.put("firstname", m.firstname);
        b.put("lastname", m.lastname);
        b.put("picture", null);
        b.put("totalworkouts", 0);
        b.put("totalKcal", 0);
        b.put("totalteam", 0);
        b.put("newsfeeds", new ArrayList<>());
        b.put("trophies", new LinkedHashMap<>(Map.of("badges", trophies(server, m.id))));
        return b;
    }

    /** The member ids that the signed redirect signed in, in order. */
    @SuppressWarnings("unchecked")
    public static List<String> signedIn(ApiStandIn server) {
        return (List<String>) server.store.computeIfAbsent("G.signedIn", key -> new CopyOnWriteArrayList<>());
    }

    /** Decrypts a signed-redirect token with the key and IV of the app's settings (src/main/res/values/settings_g.xml). */
    static String decryptRedirectToken(String token) throws Exception {
        String settings = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/values/settings_g.xml")), java.nio.charset.StandardCharsets.UTF_8);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                new javax.crypto.spec.SecretKeySpec(java.util.Base64.getDecoder().decode(setting(settings, "signed_redirect_aes_key")), "AES"),
                new javax.crypto.spec.IvParameterSpec(java.util.Base64.getDecoder().decode(setting(settings, "signed_redirect_aes_iv"))));
        byte[] plain = cipher.doFinal(java.util.Base64.getDecoder().decode(token));
        return new String(plain, java.nio.charset.StandardCharsets.UTF_8).replace("\0", "");
    }

    static String setting(String settings, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + name + "\"[^>]*>([^<]*)<").matcher(settings);
        if (!m.find()) {
            throw new IllegalStateException("no setting " + name);
        }
        return m.group(1).trim();
    }

    static final Map<String, String> SHARING_LABELS = Map.of("share_workouts", "Share my workouts",
            "share_challenges", "Share my challenges", "share_trophies", "Share my trophies");

    static Map<String, Object> requestJson(Member m, String[] request) {
        Map<String, Object> r = memberJson(m);
        r.put("created_at", new java.util.Date(Long.parseLong(request[2])));
        return r;
    }

    static Map<String, Object> memberJson(Member m) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", Integer.valueOf(m.id));
        r.put("uniqueid", Integer.valueOf(m.id));
        r.put("firstname", m.firstname);
        r.put("lastname", m.lastname);
        return r;
    }

    /** "0" pending (a request either way), "1" buddies, "4" nothing yet (a request can be sent). */
    static String status(ApiStandIn server, String me, String other) {
        if (buddies(server, me).contains(other)) {
            return "1";
        }
        for (String[] r : requests(server)) {
            if ((r[0].equals(me) && r[1].equals(other)) || (r[0].equals(other) && r[1].equals(me))) {
                return "0";
            }
        }
        return "4";
    }

    static boolean removeRequest(ApiStandIn server, String from, String to) {
        return requests(server).removeIf(r -> r[0].equals(from) && r[1].equals(to));
    }

    static Map<String, Object> list(Object items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", items);
        return data;
    }

    public static void register(ApiStandIn server) {
        SERVERS.put(EndpointsC.state(server), server);
        server.on("GET", "buddies/list", call -> {
            Member me = call.requireMember();
            List<Object> out = new ArrayList<>();
            for (String id : buddies(server, me.id)) {
                Member m = server.members.get(id);
                if (m != null) {
                    out.add(buddyJson(server, m));
                }
            }
            return Reply.success(list(out));
        });
        server.on("GET", "buddies/pending", call -> {
            Member me = call.requireMember();
            List<Object> incoming = new ArrayList<>();
            List<Object> outgoing = new ArrayList<>();
            for (String[] r : requests(server)) {
                if (r[1].equals(me.id) && server.members.containsKey(r[0])) {
                    incoming.add(requestJson(server.members.get(r[0]), r));
                } else if (r[0].equals(me.id) && server.members.containsKey(r[1])) {
                    outgoing.add(requestJson(server.members.get(r[1]), r));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", incoming);
            data.put("list_outgoing", outgoing);
            return Reply.success(data);
        });
        server.on("POST", "buddies/bebuddy", call -> {
            Member me = call.requireMember();
            String to = call.form().get("friend_id");
            if (to == null || !server.members.containsKey(to) || to.equals(me.id)) {
                return Reply.error(404, "buddy_not_found", "No such member");
            }
            if (!"4".equals(status(server, me.id, to))) {
                return Reply.refused("already_requested");
            }
            request(server, me.id, to);
            return Reply.success(null);
        });
        server.on("POST", "buddies/acceptbuddy", call -> {
            Member me = call.requireMember();
            String from = call.form().get("friend_id");
            if (from == null || !removeRequest(server, from, me.id)) {
                return Reply.error(404, "request_not_found", "No such request");
            }
            buddies(server, me.id).add(from);
            buddies(server, from).add(me.id);
            if (server.members.containsKey(from)) {
                Member other = server.members.get(from);
                post(server, me, "is now buddies with " + other.firstname + " " + other.lastname, null);
                post(server, other, "is now buddies with " + me.firstname + " " + me.lastname, null);
            }
            return Reply.success(null);
        });
        server.on("POST", "buddies/denybuddy", call -> {
            Member me = call.requireMember();
            String other = call.form().get("friend_id");
            // Denying an incoming request, or taking back an outgoing one.
            boolean removed = other != null && (removeRequest(server, other, me.id) | removeRequest(server, me.id, other));
            return removed ? Reply.success(null) : Reply.error(404, "request_not_found", "No such request");
        });
        server.on("POST", "buddies/removebuddy", call -> {
            Member me = call.requireMember();
            String other = call.form().get("friend_id");
            if (other == null || !buddies(server, me.id).remove(other)) {
                removeRequest(server, me.id, other == null ? "" : other);
                return Reply.success(null);
            }
            buddies(server, other).remove(me.id);
            return Reply.success(null);
        });
        server.on("GET", "buddies/buddysuggestions", call -> {
            Member me = call.requireMember();
            List<Object> out = new ArrayList<>();
            for (Member m : server.members.values()) {
                String status = status(server, me.id, m.id);
                if (!m.id.equals(me.id) && !"1".equals(status)) {
                    Map<String, Object> s = memberJson(m);
                    s.put("exerp_id", m.id);
                    s.put("status", status);
                    out.add(s);
                }
            }
            return Reply.success(list(out));
        });
        server.on("GET", "buddies/singleBuddy/{id}", call -> {
            Member me = call.requireMember();
            Member m = server.members.get(call.pathParams.get("id"));
            if (m == null) {
                return Reply.error(404, "buddy_not_found", "No such member");
            }
            Map<String, Object> buddy = buddyJson(server, m);
            buddy.put("newsfeeds", feedOf(server, Set.of(m.id)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("buddy", buddy);
            data.put("status", status(server, me.id, m.id));
            return Reply.success(data);
        });
        server.on("POST", "buddies/contactlistphone", call -> {
            Member me = call.requireMember();
            Object numbers = call.json(Map.class).get("contacts");
            List<Object> using = new ArrayList<>();
            List<Object> notMembers = new ArrayList<>();
            if (numbers instanceof List) {
                for (Object n : (List<?>) numbers) {
                    String phone = String.valueOf(n);
                    Member match = null;
                    for (Member m : server.members.values()) {
                        if (phone.equals(server.store.get("G.phone." + m.id))) {
                            match = m;
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("phone", phone);
                    if (match != null && !match.id.equals(me.id)) {
                        row.put("friend_id", Integer.valueOf(match.id));
                        row.put("status", status(server, me.id, match.id));
                        using.add(row);
                    } else {
                        notMembers.add(row);
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fwUsersUsingApp", using);
            data.put("fwUsersNeverLoggedIn", new ArrayList<>());
            data.put("notFwMembers", notMembers);
            return Reply.success(data);
        });
        server.on("GET", "buddies/friendsfeed", call -> {
            Member me = call.requireMember();
            return Reply.success(list(feedOf(server, buddies(server, me.id))));
        });
        server.on("GET", "user/newsfeed_settings", call -> {
            Member me = call.requireMember();
            List<Object> settings = new ArrayList<>();
            for (Map.Entry<String, Boolean> e : sharing(server, me.id).entrySet()) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("identifier", e.getKey());
                s.put("label", SHARING_LABELS.get(e.getKey()));
                s.put("setting", e.getValue());
                settings.add(s);
            }
            return Reply.success(Map.of("settings", settings));
        });
        server.on("POST", "user/newsfeed_settings", call -> {
            Member me = call.requireMember();
            Map<String, Boolean> settings = sharing(server, me.id);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) call.json(Map.class)).entrySet()) {
                settings.put(String.valueOf(e.getKey()), Boolean.TRUE.equals(e.getValue()));
            }
            return Reply.success(null);
        });
        // The centers with personal training, which the booking detail reads to tell a trainer's center: part C's centers.
        server.on("GET", "pt/centers", call -> {
            call.requireMember();
            return Reply.success(EndpointsC.state(server).centers);
        });
        // The member pages behind the app's signed redirect (UrlConfig.getFaqUrl): the token is the member's id and
        // password, AES-encrypted by app.consumers.AesEncryptor with the key and IV of the app's settings, which the
        // stand-in reads from the same file. A token that decrypts to a member and their password signs them in and
        // shows the page that the redirect names; any other is refused.
        server.on("GET", "dk/exerp/tokenlogin", call -> {
            Map<String, String> fields;
            try {
                fields = ApiStandIn.parseForm(decryptRedirectToken(call.query.get("token")));
            } catch (Exception wrongKeyOrToken) {
                return Reply.error(403, "invalid_token", "The token does not decrypt with the app's key");
            }
            Member m = server.members.get(String.valueOf(fields.get("user")));
            if (m == null || !m.password.equals(fields.get("pass")) || fields.get("created") == null) {
                return Reply.error(403, "invalid_token", "The token names no member with that password");
            }
            signedIn(server).add(m.id);
            return Reply.html("<html><body><h1>" + call.query.get("redirect") + "</h1><p>Signed in as " + m.firstname + " " + m.lastname + "</p></body></html>");
        });
        server.on("POST", "bodybike/update", call -> {
            call.requireMember();
            return Reply.success(null);
        });
    }
}
