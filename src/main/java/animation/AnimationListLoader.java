/*
 * Reads an animation-list XML resource into frames, each a drawable resource id and a duration in
 * milliseconds, and reads the list's oneshot flag. The constructor opens the resource as a stream,
 * sets up a pull parser, moves it to the root tag and hands it to parseFrames. That method sets
 * oneShot as a side effect and returns the collected frames, which the constructor stores only
 * after parsing ends. Parse and I/O errors are printed rather than thrown.
 */
package animation;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnimationListLoader extends BaseAnimationLoader {
    /**
     * Starts empty and is replaced as a whole at the end of the constructor.
     */
    public List<AnimationFrame> frames = new ArrayList<>();
    /**
     * Stays false unless the root tag carries a oneshot attribute.
     */
    public boolean oneShot = false;

    /**
     * Non-static inner class, so each frame holds a reference to its enclosing loader and can only
     * be created through one.
     */
    public class AnimationFrame {
        public final int drawableResId;
        public final int durationMs;

        public AnimationFrame(int drawableResId, int durationMs) {
            this.drawableResId = drawableResId;
            this.durationMs = durationMs;
        }
    }

    public AnimationListLoader(Context context, int resourceId) {
        List<AnimationFrame> frames = new ArrayList<>();
        // The loop below runs once, for the single id given.
        int[] resourceIds = { resourceId };
        int count = resourceIds.length;

        XmlPullParser parser = Xml.newPullParser();

        for(int index = 0; index < count; ++index) {
            int res = resourceIds[index];
            InputStream input = context.getResources().openRawResource(res);

            try {
                // With namespace processing off, a prefixed name such as "android:drawable" is
                // kept as a literal attribute name, so the lookups below pass a null namespace
                // with the full prefixed name.
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                parser.setInput(input, "UTF-8");
                // Moves the parser to the root start tag, which parseFrames requires as its
                // starting position.
                parser.nextTag();
                // Frames are added only if parseFrames returns normally, so an exception leaves
                // this resource with no frames, though oneShot may already have been set.
                frames.addAll(parseFrames(parser, context));
            } catch (XmlPullParserException | IOException e) {
                // The exception is only printed, so the constructor still finishes, with an empty
                // frame list.
                e.printStackTrace();
            } finally {
                // Runs on both success and failure, so the stream is always closed.
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        this.frames = frames;
    }

    /**
     * Precondition: the parser sits on the animation-list start tag. Event 2 is
     * XmlPullParser.START_TAG, and require throws XmlPullParserException otherwise.
     */
    public final List<AnimationFrame> parseFrames(XmlPullParser parser, Context context) throws IOException, XmlPullParserException {
        List<AnimationFrame> frames = new ArrayList<>();
        parser.require(2, null, "animation-list");

        if (parser.getName().equals("animation-list")) {
            String oneShotStr = parser.getAttributeValue(null, "android:oneshot");
            if (oneShotStr != null) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
                // value sets false.
                this.oneShot = Boolean.parseBoolean(oneShotStr);
            }
        }

        // Reads to END_DOCUMENT (event 1) and skips every event that is not an "item" start tag,
        // so item elements are collected at any nesting depth in document order.
        while (parser.next() != 1) {
            if (parser.getEventType() != 2 || !parser.getName().equals("item")) {
                continue;
            }

            parser.require(2, null, "item");
            if (!parser.getName().equals("item")) {
                throw new IOException();
            }

            // Either attribute is null when absent from the tag.
            String drawableStr = parser.getAttributeValue(null, "android:drawable");
            String durationStr = parser.getAttributeValue(null, "android:duration");

            // strip the "@drawable/" prefix to get the resource name
            String drawableName = drawableStr.substring(10);

            // getIdentifier returns 0 when the app package has no drawable of that name, which is
            // turned into an IOException that the constructor catches.
            int animationId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
            if (animationId == 0) {
                throw new IOException();
            }

            // Parsed as a decimal integer, so "120" gives 120 milliseconds.
            int duration = Integer.parseInt(durationStr);
            frames.add(new AnimationFrame(animationId, duration));
        }
        return frames;
    }
}
