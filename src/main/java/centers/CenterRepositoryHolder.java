/*
 * Holds one center repository contract, fixed in the constructor and exposed as a public final
 * field.
 */
package centers;

import repositories.CenterRepositoryContract;

public final class CenterRepositoryHolder {
    public final CenterRepositoryContract centerRepository;

    public CenterRepositoryHolder(CenterRepositoryContract centerRepository) {
        this.centerRepository = centerRepository;
    }
}
