/*
 * Last-resort encoder: it encodes nothing, and every object passed to it ends in an exception
 * naming the object's type.
 */
package encoding;

public final class FallbackEncoder implements qa.e_2 {

    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void a(Object obj, Object ctx) {
        qa.f_2 objectEncoderContext = (qa.f_2) ctx;
        sa.e_2.a_2 unused = sa.e_2.e;
        // The message uses the canonical class name, which is null for local and anonymous
        // classes. A null obj throws NullPointerException from getClass() instead.
        throw new qa.c_2(android.support.v4.media.c_2.a("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
    }
}
