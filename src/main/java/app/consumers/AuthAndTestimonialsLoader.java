package app.consumers;

import com.nordaza.domain.apirx.models.Testimonial;
import com.nordaza.domain.apirx.models.web.GoToWebEndpoint;

import java.util.List;

import a2.Intrinsics;
import app.repositories.BookingRepository;
import app.repositories.WebRepository;
import mh.Single;

public final class AuthAndTestimonialsLoader {
    public final BookingRepository bookingRepository;
    public final WebRepository webRepository;

    public AuthAndTestimonialsLoader(BookingRepository bookingRepository, WebRepository webRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        Intrinsics.g(webRepository, "webRepository");
        this.bookingRepository = bookingRepository;
        this.webRepository = webRepository;
    }

    public final Single<ni.f_2<String, List<Testimonial>>> loadAuthAndTestimonials() {
        Single r = Single.zip(this.webRepository.getProxyAuth(new GoToWebEndpoint("/buy_membership/pt-package")), this.bookingRepository.getTestimonials(), new AuthAndTestimonialsZipper<>());
        Intrinsics.d(r, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return r;
    }
}
