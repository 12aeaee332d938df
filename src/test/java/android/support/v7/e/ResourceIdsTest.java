/*
 * Checks, by reflection over the int fields of the nested drawable and string classes, that ids
 * are distinct and rising within fixed bounds. It also checks that no string id equals a drawable
 * id, and that each animation frame id sits a fixed step above frame 00 of its run. The ids helper
 * turns a nested class into a name-to-id map that the assertion helpers walk. Each test builds its
 * own maps, so tests share no state.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Tests of the rules that callers of {@link a} rely on, one a job: drawable ids, string ids and
 * animation frame ids.
 */
public class ResourceIdsTest {

    /** Reads the int constants of a nested class of {@link a} by name, in declaration order. */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        // The LinkedHashMap keeps the order getDeclaredFields returns, which is the order
        // assertRisingFromTo checks; getInt(null) reads only static fields and throws on a non-int
        // one.
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Field field : type.getDeclaredFields()) {
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    /** Asserts that the ids rise strictly, so are distinct, and run from first to last. */
    private static void assertRisingFromTo(Map<String, Integer> ids, int first, int last) {
        // An empty map makes next() throw, so a nested class with no fields fails here.
        assertEquals(first, (int) ids.values().iterator().next());
        // Starting one below first lets the first entry pass; every later id must exceed the one
        // before, which rules out duplicates.
        int previous = first - 1;
        for (Map.Entry<String, Integer> id : ids.entrySet()) {
            assertTrue(id.getKey() + " does not rise", id.getValue() > previous);
            previous = id.getValue();
        }
        // Only the two ends are fixed, so gaps between rising ids still pass.
        assertEquals(last, previous);
    }

    /** Asserts that frames 0 to last of a run stand at frame00 + step * n, and no frame follows. */
    private static void assertFrames(
            Map<String, Integer> drawables, String name, int frame00, int step, int last) {
        for (int n = 0; n <= last; n++) {
            // The %02d pattern pads to two digits, so n = 5 gives ic_group_collapse_05.
            String frame = String.format(name, n);
            assertEquals(frame, Integer.valueOf(frame00 + step * n), drawables.get(frame));
        }
        // The name after the last frame, such as ic_group_collapse_16, must be absent, so a run
        // can't hold more frames than counted.
        assertFalse(drawables.containsKey(String.format(name, last + 1)));
    }

    @Test
    public void drawableIdsAreDistinctAndRiseInTheirRange() throws IllegalAccessException {
        assertRisingFromTo(ids(a.drawable.class), 2131165184, 2131165601);
    }

    @Test
    public void stringIdsAreDistinctRiseInTheirRangeAndMatchNoDrawable()
            throws IllegalAccessException {
        Map<String, Integer> strings = ids(a.string.class);
        assertRisingFromTo(strings, 2131558400, 2131558540);
        Map<String, Integer> drawables = ids(a.drawable.class);
        for (Map.Entry<String, Integer> id : strings.entrySet()) {
            // Each string id is compared against every drawable value, so a shared value fails and
            // names the string.
            assertFalse(id.getKey() + " equals a drawable", drawables.containsValue(id.getValue()));
        }
    }

    @Test
    public void frameIdsFollowFromFrameZeroOfTheirRun() throws IllegalAccessException {
        Map<String, Integer> drawables = ids(a.drawable.class);
        assertFrames(drawables, "ic_group_collapse_%02d", a.drawable.ic_group_collapse_00, 1, 15);
        assertFrames(drawables, "ic_group_expand_%02d", a.drawable.ic_group_expand_00, 1, 15);
        int connected = a.drawable.ic_mr_button_connected_00_dark;
        assertFrames(drawables, "ic_mr_button_connected_%02d_dark", connected, 2, 30);
        // Light frames start one above dark frame 00 and also step by 2, so dark and light ids
        // alternate.
        assertFrames(drawables, "ic_mr_button_connected_%02d_light", connected + 1, 2, 30);
        int connecting = a.drawable.ic_mr_button_connecting_00_dark;
        assertFrames(drawables, "ic_mr_button_connecting_%02d_dark", connecting, 2, 30);
        assertFrames(drawables, "ic_mr_button_connecting_%02d_light", connecting + 1, 2, 30);
    }
}
