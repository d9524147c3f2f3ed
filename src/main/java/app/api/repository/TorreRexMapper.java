/*
 * Holds three RxJava mapping functions, picked by the kind set through the shared constants. Kind
 * 0 turns personal trainers with time slots into bookings grouped by slot. Kind 1 renumbers
 * centers by position and keeps their old ids, and any other kind wraps a MIME type in a deferred
 * Single. The first two take an ApiResponse holding a list; the third takes a String.
 */
package app.api.repository;

import app.dravivik.StreamTypeProbe;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.torrerex.PTSession;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;


import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.functions.Function;

import app.util2.DateUtil;


public final class TorreRexMapper implements Function {
    public final static TorreRexMapper TRAINER_BOOKINGS = new TorreRexMapper(0x0);
    public final static TorreRexMapper CENTER_NUMBERING = new TorreRexMapper(0x1);
    public final static TorreRexMapper MIME_TYPE_HANDLER = new TorreRexMapper(0x2);
    /**
     * Chooses the apply branch; the constructor stores any int unchanged, and values other than 0
     * and 1 select the MIME-type branch.
     */
    public final int kind;

    public TorreRexMapper(int i) {
        switch (i) {
            case 0:
                kind = i;
                break;
            case 1:
                kind = i;
                break;
            default:
                kind = i;
                break;
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    Collection torreRexBookings = null;
                    Iterable trainers = (List) response.getData();
                    if (trainers != null) {
                        torreRexBookings = new ArrayList<>();
                        for (PersonalTrainer trainer : (Iterable<PersonalTrainer>) trainers) {
                            // Slots sharing center, start date and trainer become one booking.
                            Iterable sortedSlots = CollectionsKt.sortedWith(trainer.getTimeSlots(),
                                    new DateUtil.StartDateComparator());
                            // LinkedHashMap keeps first-seen key order, so groups come out in
                            // start-date order. For example, two slots at the same center, time
                            // and trainer plus one slot an hour later give two bookings, the first
                            // holding two slots.
                            LinkedHashMap groups = new LinkedHashMap<>();
                            for (Object element : sortedSlots) {
                                TimeSlot slot = (TimeSlot) element;
                                Triple key = new Triple<>(slot.getCenter(), slot.getStartDate(), slot.getTrainerId());
                                Object group = groups.get(key);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    groups.put(key, group);
                                }
                                ((List) group).add(element);
                            }
                            Iterable groupedSlots = groups.values();
                            // Sized to the number of groups, since values() is a Collection.
                            ArrayList bookings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupedSlots, 10));
                            for (List slots : (Iterable<List>) groupedSlots) {
                                // Called once per group on the same trainer object, which every
                                // booking from this trainer then references.
                                trainer.clearTimeSlots();
                                PTSession.AppointmentType type = PTSession.AppointmentType.TorreRexSlot;
                                bookings.add(new TorreRexBooking(trainer, slots, type));
                            }
                            CollectionsKt.addAll(torreRexBookings, bookings);
                        }
                    }
                    // Null data yields an empty list; the status is always "success" with no
                    // description, whatever came in.
                    Collection result = torreRexBookings == null ? EmptyList.INSTANCE : torreRexBookings;
                    return new ApiResponse<>("success", null, result, 2, null);
                }
            case 1:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    int count = 0;
                    Iterable centers = (List) response.getData();
                    if (centers != null) {
                        // Keeps the original id as cid and renumbers centers by position.
                        for (Object element : centers) {
                            int next = count + 1;
                            if (count < 0) {
                                // Throws if the position counter has wrapped past
                                // Integer.MAX_VALUE.
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Center center = (Center) element;
                            center.setCid(center.getRegularId());
                            // For example, centers with ids 42 and 17 get cid 42 and 17 and new
                            // ids 0 and 1; the list is changed in place and the same response is
                            // returned.
                            center.setRegularId(count);
                            count = next;
                        }
                    }
                    return response;
                }
            default:
                {
                    String mimeType = (String) o;
                    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                    StreamTypeProbe descriptor = new StreamTypeProbe(mimeType, 0);
                    // fromCallable defers the probe until subscription, and returning a Single
                    // makes this function fit flatMap.
                    return io.reactivex.Single.fromCallable(descriptor);
                }
        }
    }
}
