/*
 * Stand-in for the app's REST backend: the hosts behind api.ApiService, api.PersonalTrainerApi,
 * api.PaymentApi, app.api.AppApi and app.api.WorkoutProgramApi. A small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) on a free port, keeping members and everything else in memory and
 * answering in the JSON shapes the app's models read. start() puts its base URL into the system
 * property fitnessworld.baseUrl, the one setting that points the app's base URLs at it.
 *
 * Each part adds the endpoints its jobs call in a class standin.Endpoints<Part> (EndpointsF,
 * EndpointsC, ...) with a public static void register(ApiStandIn server) that calls server.on(...);
 * start() registers every such class it finds. Payment and purchase answer unpaid / not sold.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiStandIn {

    public static final String BASE_URL_PROPERTY = "fitnessworld.baseUrl";
    public static final String PARTS = "ABCDEFGH";

    /** Dates as the app's DateTypeAdapter reads them. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /** Members by member id. */
    public final Map<String, Member> members = new ConcurrentHashMap<>();
    /** Other in-memory state, by a key each part chooses. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();
    /** Every request served, as "METHOD path", for tests to check what the app called. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The headers of the last request of each "METHOD path" (first value of each name), for tests to check what the app sent. */
    public final Map<String, Map<String, String>> headers = new ConcurrentHashMap<>();
    /** Requests ("METHOD path") that a test's own call makes fail with HTTP 500 until it removes them. */
    public final java.util.Set<String> failing = ConcurrentHashMap.newKeySet();

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private static int lastPort;

    /** Starts a server with the default member on a free port and sets fitnessworld.baseUrl. */
    public static ApiStandIn start() throws IOException {
        ApiStandIn standIn = new ApiStandIn();
        standIn.addMember(new Member("1001", "test1234", "Anna", "Jensen"));
        standIn.registerCore();
        for (char part : PARTS.toCharArray()) {
            try {
                Class.forName("standin.Endpoints" + part).getMethod("register", ApiStandIn.class).invoke(null, standIn);
            } catch (ClassNotFoundException absent) {
                // that part adds no endpoints
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("standin.Endpoints" + part, e);
            }
        }
        // Every start in one JVM takes the port of the first one where it can: the app builds some of
        // its clients once (RepositoryProvider) and keeps their base URL for the rest of the run.
        try {
            standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
        } catch (java.net.BindException taken) {
            standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        lastPort = standIn.server.getAddress().getPort();
        standIn.server.createContext("/", standIn::serve);
        standIn.server.start();
        System.setProperty(BASE_URL_PROPERTY, standIn.baseUrl());
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(BASE_URL_PROPERTY);
    }

    public Member addMember(Member member) {
        members.put(member.id, member);
        return member;
    }

    /** Adds an endpoint. path has no leading slash; a segment written {name} matches any value. */
    public void on(String method, String path, Handler handler) {
        routes.add(0, new Route(method, path.split("/"), handler));
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    public static final class Member {
        public final String id;
        public String password;
        public String firstname;
        public String lastname;
        public String email;
        /** ACTIVE or FROZEN. */
        public String membershipStatus = "ACTIVE";
        public boolean onboardingDone = true;
        public boolean newsletter;
        /** Whether the member holds personal-training sessions to book (show_pt_booking). */
        public boolean ptBooking = true;
        /** gdpr kinds (bca, pt, pt_booking_consent, ssn, rating, health, pr, buddies_privacy) accepted. */
        public final Map<String, Boolean> gdpr = new ConcurrentHashMap<>();
        public final List<String> pushTokens = new CopyOnWriteArrayList<>();
        /** Product keys of the add-ons the member subscribes to: only a test's own call adds one (a purchase). */
        public final java.util.Set<String> addons = ConcurrentHashMap.newKeySet();

        public Member(String id, String password, String firstname, String lastname) {
            this.id = id;
            this.password = password;
            this.firstname = firstname;
            this.lastname = lastname;
            this.email = firstname.toLowerCase() + "@example.com";
        }
    }

    public static final class Unauthorized extends Exception {
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> query;
        public final String body;
        public final Member member;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, String path, String body, Member member) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.member = member;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Fields of a form-encoded body. */
        public Map<String, String> form() {
            return parseForm(body);
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        /** The member whose Basic credentials came with the request, or 401. */
        public Member requireMember() throws Unauthorized {
            if (member == null) {
                throw new Unauthorized();
            }
            return member;
        }
    }

    public static final class Reply {
        public final int status;
        public final String contentType;
        public final String body;

        public Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** The envelope {"status":"success","data":...}. */
        public static Reply success(Object data) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("status", "success");
            envelope.put("data", data);
            return json(envelope);
        }

        /** The envelope {"status":"error","description":...} with HTTP 200, as the backend refuses. */
        public static Reply refused(String description) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("status", "error");
            envelope.put("description", description);
            return json(envelope);
        }

        /** An HTTP error with an ApiError body. */
        public static Reply error(int status, String errorCode, String description) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("error_code", errorCode);
            error.put("description", description);
            return new Reply(status, "application/json", GSON.toJson(error));
        }

        public static Reply json(Object value) {
            return new Reply(200, "application/json", GSON.toJson(value));
        }

        public static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html);
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The member named by "Authorization: Basic base64(id:password)"; wrong credentials give 401. */
    private Member authenticate(String authorization) throws Unauthorized {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            throw new Unauthorized();
        }
        int colon = decoded.indexOf(':');
        Member member = colon < 0 ? null : members.get(decoded.substring(0, colon));
        if (member == null || !member.password.equals(decoded.substring(colon + 1))) {
            throw new Unauthorized();
        }
        return member;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        calls.add(exchange.getRequestMethod() + " " + path);
        Map<String, String> sent = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> sent.put(name, values.get(0)));
        headers.put(exchange.getRequestMethod() + " " + path, sent);
        try {
            String body = readAll(exchange.getRequestBody());
            Member member = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
            reply = failing.contains(exchange.getRequestMethod() + " " + path) ? Reply.error(500, "server_error", "Failing on a test's call") : null;
            String[] segments = path.split("/");
            for (Route route : reply == null ? routes : List.<Route>of()) {
                Map<String, String> params = new LinkedHashMap<>();
                if (route.matches(exchange.getRequestMethod(), segments, params)) {
                    Call call = new Call(exchange, path, body, member);
                    call.pathParams.putAll(params);
                    reply = route.handler.handle(call);
                    break;
                }
            }
            if (reply == null) {
                reply = Reply.error(404, "not_found", "No stand-in endpoint for " + exchange.getRequestMethod() + " " + path);
            }
        } catch (Unauthorized e) {
            reply = Reply.error(401, "unauthorized", "Wrong member id or password");
        } catch (Exception e) {
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** user/me in the shape of com.nordaza.domain.api.model.user.User. */
    public static Map<String, Object> userJson(Member m) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", Integer.parseInt(m.id.replaceAll("\\D", "0")));
        user.put("exerp_id", m.id);
        user.put("firstname", m.firstname);
        user.put("lastname", m.lastname);
        user.put("email", m.email);
        user.put("address", Map.of("address1", "Pakhusvej 10", "zip", "2150", "zipName", "Nordhavn", "country", "DK"));
        Map<String, Object> membership = new LinkedHashMap<>();
        membership.put("status", m.membershipStatus);
        membership.put("assigned_addons", new ArrayList<>());
        user.put("membership", membership);
        Map<String, Object> communication = new LinkedHashMap<>();
        communication.put("wishToReceiveEmailNewsLetters", m.newsletter);
        communication.put("wishToReceiveThirdPartyOffers", false);
        // The member's home center (center 1) and person id, which class booking searches from by default.
        communication.put("personId", Map.of("center", 1, "id", Integer.parseInt(m.id.replaceAll("\\D", "0"))));
        user.put("communication", communication);
        Map<String, Object> appData = new LinkedHashMap<>();
        appData.put("did_complete_onboarding", m.onboardingDone);
        user.put("app_data", appData);
        Map<String, Object> gdpr = new LinkedHashMap<>();
        String[][] kinds = {{"bodytracker", "bca"}, {"buddies_search_privacy", "buddies_privacy"}, {"health_prompt", "health"},
                {"personal_trainer", "pt"}, {"workout_programs", "pr"}, {"social_security_number", "ssn"},
                {"rating_prompt", "rating"}, {"pt_booking_consent", "pt_booking_consent"}};
        for (String[] kind : kinds) {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("gdpr_accept", m.gdpr.getOrDefault(kind[1], false));
            status.put("prompt_user", !m.gdpr.containsKey(kind[1]));
            gdpr.put(kind[0], status);
        }
        user.put("gdpr_status", gdpr);
        // The body tracker add-on, offered to the member; subscribed (a start date) only when a test adds it.
        Map<String, Object> bodytracker = new LinkedHashMap<>(Map.of("id", 1, "exerp_name", "Bodytracker+", "name", "Bodytracker+",
                "description_app", "Follow your body scans over time.", "price", "49", "price_period_unit", "month", "productKey", "bodytracker_plus"));
        if (m.addons.contains("bodytracker_plus")) {
            bodytracker.put("startDate", "2026-01-01 00:00:00");
        }
        user.put("available_addons", List.of(bodytracker));
        user.put("show_pt_booking", m.ptBooking);
        user.put("show_workout_programs", true);
        user.put("allow_bodytracker", true);
        user.put("is_plus_subscription", false);
        return user;
    }

    /** The endpoints of the start path: the member, the consent texts, news, push tokens. */
    private void registerCore() {
        on("GET", "user/me", call -> Reply.success(Map.of("user", userJson(call.requireMember()))));
        on("PATCH", "user/me", call -> {
            Member m = call.requireMember();
            Map<?, ?> appData = (Map<?, ?>) call.json(Map.class).get("app_data");
            if (appData != null && appData.get("did_complete_onboarding") instanceof Boolean) {
                m.onboardingDone = (Boolean) appData.get("did_complete_onboarding");
            }
            return Reply.success(null);
        });
        on("POST", "user/me", call -> {
            Member m = call.requireMember();
            Map<?, ?> user = (Map<?, ?>) call.json(Map.class).get("user");
            Object subscription = user == null ? null : user.get("subscription");
            if (subscription instanceof Map && ((Map<?, ?>) subscription).get("newsletter") instanceof Boolean) {
                m.newsletter = (Boolean) ((Map<?, ?>) subscription).get("newsletter");
            }
            if (user != null && user.get("email") instanceof String) {
                m.email = (String) user.get("email");
            }
            return Reply.success(null);
        });
        on("GET", "text/compliance", call -> {
            Map<String, Object> texts = new LinkedHashMap<>();
            for (String kind : new String[]{"bca", "pt", "pt_booking_consent", "programs", "ssn", "rating_prompt", "health_prompt"}) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("prompt_text", "Do you consent to the use of your " + kind + " data?");
                info.put("decline_prompt", "Without consent this feature is not available.");
                info.put("decline_prompt_accept", "Accept");
                info.put("decline_prompt_decline", "Decline");
                info.put("declined", "You have declined.");
                texts.put(kind, info);
            }
            return Reply.json(texts);
        });
        on("GET", "news", call -> Reply.success(Map.of("data", news())));
        on("GET", "news/all", call -> Reply.success(Map.of("data", news())));
        on("POST", "tokens/store", call -> {
            Member m = call.requireMember();
            Object token = call.json(Map.class).get("token");
            if (token != null) {
                m.pushTokens.add(token.toString());
            }
            return Reply.success(null);
        });
    }

    /** The news feed: a list of NewsItem maps that tests and parts may add to. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> news() {
        return (List<Map<String, Object>>) store.computeIfAbsent("news", key -> {
            List<Map<String, Object>> items = new CopyOnWriteArrayList<>();
            items.add(newsItem(1, "Welcome to the gym app", "<p>Book classes, follow your training and more.</p>", null, null));
            items.add(newsItem(2, "Our newsletter", "<p>Get news and offers by e-mail.</p>", "newsletter_permission", null));
            items.add(newsItem(3, "Personal training consent", "<p>Let your trainer see your training data.</p>", "gdpr_permission", "pt"));
            return items;
        });
    }

    public static Map<String, Object> newsItem(int id, String title, String body, String type, String gdprType) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("title", title);
        item.put("body", body);
        item.put("published_at", "2024-01-0" + Math.min(9, id) + " 10:00:00");
        item.put("type", type);
        item.put("gdpr_type", gdprType);
        return item;
    }
}
