package centers;

import repository.CentersRepository;

/**
 * Holds the injected CentersRepository; the constructor stores it as given, even null.
 */
public final class CenterRepositoryHolder {
    public final CentersRepository centerRepository;

    public CenterRepositoryHolder(CentersRepository centerRepository) {
        this.centerRepository = centerRepository;
    }
}
