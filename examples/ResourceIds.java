/*
 * Reads the arguments as pairs of a run name and a frame number, and prints that frame's drawable
 * id and the run's string id. Each run fixes four values: frame 00's id, the step between frames,
 * the last frame and a string id. The frame's id is frame 00 plus the step times the frame number.
 * Each pair is handled on its own, so an unknown run or a bad frame prints a message and the loop
 * moves on.
 */
import android.support.v7.e.a;

/**
 * Example: prints the drawable id of an animation frame, worked out from frame 00 of its run, and
 * the string id that describes the run. Run on the built classes with
 * {@code java -cp target/classes examples/ResourceIds.java RUN FRAME [RUN FRAME]...}.
 */
public class ResourceIds {

    public static void main(String[] args) {
        // With no arguments the usage line prints and the loop below runs zero times, so nothing
        // more is printed.
        if (args.length == 0) {
            System.out.println("usage: RUN FRAME [RUN FRAME]..., RUN one of collapse, expand, "
                    + "connected, connecting");
        }
        for (int i = 0; i < args.length; i += 2) {
            String run = args[i];
            // An odd argument count leaves the last run with an empty frame, which fails to parse
            // and is reported as no such frame.
            String frame = i + 1 < args.length ? args[i + 1] : "";
            int frame00;
            int step;
            int last;
            int string;
            // The step and last frame set here match those checked by assertFrames in
            // ResourceIdsTest.
            switch (run) {
                case "collapse":
                    frame00 = a.drawable.ic_group_collapse_00;
                    step = 1;
                    last = 15;
                    string = a.string.mr_controller_collapse_group;
                    break;
                case "expand":
                    frame00 = a.drawable.ic_group_expand_00;
                    step = 1;
                    last = 15;
                    string = a.string.mr_controller_expand_group;
                    break;
                case "connected":
                    frame00 = a.drawable.ic_mr_button_connected_00_dark;
                    step = 2;
                    last = 30;
                    string = a.string.mr_cast_button_connected;
                    break;
                case "connecting":
                    frame00 = a.drawable.ic_mr_button_connecting_00_dark;
                    step = 2;
                    last = 30;
                    string = a.string.mr_cast_button_connecting;
                    break;
                default:
                    System.out.println(run + ": unknown run");
                    continue;
            }
            int n;
            try {
                n = Integer.parseInt(frame);
            } catch (NumberFormatException e) {
                // Any text that is not an integer becomes -1, so the range check below rejects it
                // with the same message as an out-of-range number.
                n = -1;
            }
            if (n < 0 || n > last) {
                System.out.println(run + " " + frame + ": no such frame, the run holds 0 to " + last);
                continue;
            }
            // For example, connected frame 3 gives frame00 + 6, and frame00 + 7 is printed beside
            // it; collapse frame 3 gives frame00 + 3.
            int id = frame00 + step * n;
            // The runs that step by 2 hold a dark id, then its light id one higher.
            String drawable = step == 2 ? id + " " + (id + 1) : Integer.toString(id);
            System.out.println(run + " " + n + ": drawable " + drawable + ", string " + string);
        }
    }
}
