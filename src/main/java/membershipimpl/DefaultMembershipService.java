/*
 * Shared singleton MembershipService, and there are no methods to implement.
 */
package membershipimpl;

import membership.MembershipService;

public final class DefaultMembershipService implements MembershipService {
    public static final DefaultMembershipService instance = new DefaultMembershipService();
}
