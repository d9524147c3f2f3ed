/*
 * Lazily creates one shared LegacySingleton on the first getInstance call and returns that same
 * instance afterwards.
 */
package login;

@Deprecated
public class LegacySingleton {

    public static LegacySingleton instance;

    public static LegacySingleton getInstance() {
        if (instance == null) {
            instance = new LegacySingleton();
        }
        return instance;
    }
}
