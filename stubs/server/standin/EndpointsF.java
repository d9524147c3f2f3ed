/*
 * Stand-in endpoints of part F's jobs (personal-training packages and their purchase, the ePay card
 * window, consents, add-ons and unfreeze) for standin.ApiStandIn. Purchases answer unpaid / not
 * sold: only a test's own call to setSalesAnswerSold(server, true) makes sell_products sell.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiStandIn.Reply;

public final class EndpointsF {

    private static final String SOLD = "sales.sold";

    /** For tests only: let sales/members/sell_products answer sold (default: not sold). */
    public static void setSalesAnswerSold(ApiStandIn server, boolean sold) {
        server.store.put(SOLD, sold);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> packages(ApiStandIn server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("packages", key -> {
            List<Map<String, Object>> products = new ArrayList<>();
            products.add(ptPackage(1, "5 sessions", "Get started", 3000, null, 8, 5));
            products.add(ptPackage(2, "10 sessions", "Reach your goal", 5600, 5000, 16, 10));
            return products;
        });
    }

    static Map<String, Object> ptPackage(int id, String title, String subtitle, int price, Integer discountPrice,
                                         int validWeeks, int sessions) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("guid", "pkg-" + id);
        p.put("active", true);
        p.put("title", title);
        p.put("subtitle", subtitle);
        p.put("description", sessions + " sessions with a personal trainer within " + validWeeks + " weeks.");
        p.put("image", "");
        p.put("price", price);
        p.put("discount_price", discountPrice);
        p.put("percentage_discount", discountPrice == null ? null : 100 - discountPrice * 100 / price);
        p.put("discount_text", discountPrice == null ? null : "Offer");
        p.put("installment", true);
        p.put("valid_weeks", validWeeks);
        p.put("total_sessions", sessions);
        List<Map<String, Object>> installments = new ArrayList<>();
        int total = discountPrice == null ? price : discountPrice;
        for (int months : new int[]{1, 3, 6}) {
            installments.add(Map.of("period", months, "price", total / months));
        }
        p.put("installment_prices", installments);
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("id", id);
        label.put("product_id", "pkg-" + id);
        label.put("priority", "1");
        label.put("type", "text");
        label.put("contents", sessions + " x 60 min");
        label.put("created_at", "2024-01-01 10:00:00");
        label.put("updated_at", "2024-01-01 10:00:00");
        p.put("labels", List.of(label));
        return p;
    }

    /**
     * A refused sale. The app's Rx calls take any HTTP 200 as a sale, so it is an HTTP error with the
     * backend's error body, which ApiException reads.
     */
    static Reply notSold(String description) {
        Map<String, Object> refused = new LinkedHashMap<>();
        refused.put("status", "error");
        refused.put("error", "not_sold");
        refused.put("description", description);
        return new Reply(402, "application/json", ApiStandIn.GSON.toJson(refused));
    }

    public static void register(ApiStandIn server) {
        server.on("GET", "sales/members/products", call -> {
            call.requireMember();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", "T" + System.currentTimeMillis());
            data.put("products", packages(server));
            return Reply.success(data);
        });
        server.on("POST", "sales/members/sell_products", call -> {
            call.requireMember();
            if (!Boolean.TRUE.equals(server.store.get(SOLD))) {
                return notSold("The payment was not completed");
            }
            List<Object> bought = new ArrayList<>();
            for (Object product : (List<?>) call.json(Map.class).get("products")) {
                bought.add(Map.of("sale_status", "sold"));
            }
            return Reply.success(Map.of("products", bought));
        });
        // The ePay payment window: no card can be paid here, so the window always ends on the
        // shop's cancel address, as a declined payment does.
        server.on("POST", "integration/ewindow/Default.aspx", call -> {
            String cancelUrl = call.form().getOrDefault("cancelurl", "");
            return Reply.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + cancelUrl + "\"></head>"
                    + "<body><p>The payment was not completed.</p><a href=\"" + cancelUrl + "\">Back</a></body></html>");
        });
        for (String kind : new String[]{"bca", "pt", "pt_booking_consent", "ssn", "rating", "health", "pr", "buddies_privacy"}) {
            String suffix = kind.equals("pt_booking_consent") ? kind : kind + "_gdpr";
            server.on("GET", "user/accept_" + suffix, call -> {
                call.requireMember().gdpr.put(kind, true);
                return Reply.success(null);
            });
            server.on("GET", "user/decline_" + suffix, call -> {
                call.requireMember().gdpr.put(kind, false);
                return Reply.success(null);
            });
        }
        // The CPR (social security number) consent that the home screen checks on each resume.
        server.on("GET", "user/ssn_gdpr", call -> {
            ApiStandIn.Member member = call.requireMember();
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("ssn_gdpr_accept", member.gdpr.getOrDefault("ssn", false));
            status.put("prompt_user", !member.gdpr.containsKey("ssn"));
            return Reply.json(status);
        });
        // A paid add-on is a purchase: not sold.
        server.on("POST", "user/sell_addon", call -> {
            call.requireMember();
            return notSold("The add-on was not purchased");
        });
        server.on("POST", "user/stop_addon", call -> {
            call.requireMember();
            return Reply.success(null);
        });
        server.on("POST", "user/stop_freeze", call -> {
            call.requireMember().membershipStatus = "ACTIVE";
            return Reply.success(null);
        });
    }
}
