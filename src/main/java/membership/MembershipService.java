package membership;

/** The membership service that app.config.ServiceRegistry hands out (membershipimpl.DefaultMembershipService); nothing reads a member of it. */
public interface MembershipService {
}
