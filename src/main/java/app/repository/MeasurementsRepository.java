/*
 * Inherits the API service from ApiRepository and defines MeasurementsData, which pairs a
 * measurement list with a list of ListData entries. WorkoutProgramCallback fills it from two
 * chained requests.
 */
package app.repository;

import com.nordaza.domain.api.model.Measurement;
import com.nordaza.domain.api.model.util.ListData;

import java.util.List;

public class MeasurementsRepository extends ApiRepository {

    public static class MeasurementsData {
        public final List<ListData<Measurement>> listData;
        public final List<Measurement> measurements;

        public MeasurementsData(List<Measurement> list, List<ListData<Measurement>> list2) {
            this.measurements = list;
            this.listData = list2;
        }
    }
}
