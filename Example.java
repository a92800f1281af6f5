/*
 * Sends a stream-start report for the region named in args[0], and sets the account and video ids
 * from args[1] and args[2] only when three or more arguments are given.
 */
import com.brightcove.mobile.android.util.Reporter;
import com.brightcove.mobile.mediaapi.model.Video;
import com.brightcove.mobile.mediaapi.model.enums.RegionEnum;

public class Example {

    public static void main(String[] args) {
        Reporter.setRegion(RegionEnum.valueOf(args[0]));
        Video video = new Video();
        if (args.length > 2) {
            video.setAccountId(Long.valueOf(args[1]));
            video.setId(Long.valueOf(args[2]));
        }
        Reporter.trackStreamStart(video);
    }
}
