/*
 * Implements the personal-training repositories on top of PersonalTrainerApi and passes most calls
 * straight through. searchPersonalTrainings reshapes the trainer search into bookings via
 * TorreRexMapper.TRAINER_BOOKINGS. checkAvailability builds a bookSession request from a TorreRex
 * and formats its start date with a formatter created once per instance.
 */
package app.api.repository;

import api.PersonalTrainerApi;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.booking.PersonalTrainerCenter;
import com.nordaza.domain.api.model.booking.PersonalTrainerSearch;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;

import java.text.SimpleDateFormat;
import java.util.List;

import login2.AuthView;
import login2.LocaleProvider;

import io.reactivex.Single;

import repositories.PersonalTrainingBookingRepository;

public final class TorreRexRepository implements repository.PersonalTrainingBookingRepository, repositories.PersonalTrainingRepository {
    public final PersonalTrainerApi ptEndpoints;
    public final AuthView sessionManager;
    /**
     * Uses the pattern yyyy-MM-dd HH:mm:ss in the locale given at construction, so later locale
     * changes are not picked up.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * All three arguments are null-checked and throw on null; the locale is read once, here.
     */
    public TorreRexRepository(PersonalTrainerApi personalTrainerApi, AuthView authView, LocaleProvider localeProvider) {
        Intrinsics.checkNotNullParameter(personalTrainerApi, "ptEndpoints");
        Intrinsics.checkNotNullParameter(authView, "sessionManager");
        Intrinsics.checkNotNullParameter(localeProvider, "localeManager");
        this.ptEndpoints = personalTrainerApi;
        this.sessionManager = authView;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", localeProvider.getLocale());
    }

    @Override
    public Single<ApiResponse<List<PersonalTrainerCenter>>> searchTrainerCenters(PersonalTrainerSearch personalTrainerSearch) {
        return this.ptEndpoints.searchTrainerCenters(personalTrainerSearch);
    }

    @Override
    public Single<ApiResponse<String>> updateSession(TorreRex torreRex, boolean z) {
        // Sends the session id and the flag to cancelSession and returns its response as is.
        return this.ptEndpoints.cancelSession(torreRex.getSessionId(), z);
    }

    @Override
    public Single<ApiResponse<List<PersonalTrainer>>> getPersonalTrainers() {
        return this.ptEndpoints.getAllTrainers();
    }

    @Override
    public Single<ApiResponse<Boolean>> checkAvailability(TorreRex torreRex) {
        PersonalTrainerApi personalTrainerApi = this.ptEndpoints;
        int regularId = torreRex.getPersonalTrainer().getRegularId();
        Center center = torreRex.getCenter();
        // A TorreRex without a center sends center id 0.
        int regularId2 = center != null ? center.getRegularId() : 0;
        String format = this.dateFormat.format(torreRex.getStartDate());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(torreRex.getStartDate())");
        int id = torreRex.getId();
        String typeIdentifier = torreRex.getTypeIdentifier();
        // A null type identifier is sent as an empty string, so the request always carries a
        // value.
        if (typeIdentifier == null) {
            typeIdentifier = "";
        }
        // The arguments, in order, are the trainer id, the center id, the formatted start date,
        // the TorreRex id and its type identifier.
        return personalTrainerApi.bookSession(regularId, regularId2, format, id, typeIdentifier);
    }

    @Override
    public Single<ApiResponse<List<TorreRexBooking>>> searchPersonalTrainings(PersonalTrainerSearch search) {
        // Trainer results become one booking per group of matching slots, with the status forced
        // to success.
        Single result = ptEndpoints.searchTrainers(search).map(TorreRexMapper.TRAINER_BOOKINGS);
        Intrinsics.checkNotNullExpressionValue(result, "ptEndpoints.searchPerson\u2026).wrapSuccess()\n        }");
        return result;
    }

    @Override
    public Single<ApiResponse<List<Center>>> getCentersForTrainers(List<Integer> list, String str) {
        return this.ptEndpoints.getCenters();
    }
}
