/*
 * Fetches, in parallel, an authorized URL for the membership purchase web endpoint and the list of
 * testimonials, and joins them into one pair.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.Testimonial;
import com.nordaza.domain.apirx.models.web.GoToWebEndpoint;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;
import app.repositories.WebRepository;
import io.reactivex.Single;

public final class AuthAndTestimonialsLoader {
    public final BookingRepositoryContract bookingRepository;
    public final WebRepository webRepository;

    public AuthAndTestimonialsLoader(BookingRepositoryContract bookingRepository, WebRepository webRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        Intrinsics.checkNotNullParameter(webRepository, "webRepository");
        this.bookingRepository = bookingRepository;
        this.webRepository = webRepository;
    }

    public final Single<kotlin.Pair<String, List<Testimonial>>> loadAuthAndTestimonials() {
        // Single.zip subscribes to both requests. If either fails, the zipped Single fails and the
        // other result is dropped. AuthAndTestimonialsZipper builds the result only after both
        // succeed.
        Single r = Single.zip(this.webRepository.authorizeWebEndpoint(new GoToWebEndpoint("/buy_membership/pt-package")), this.bookingRepository.getTestimonials(), new AuthAndTestimonialsZipper<>());
        Intrinsics.checkExpressionValueIsNotNull(r, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return r;
    }
}
