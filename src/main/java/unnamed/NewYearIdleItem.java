/*
 * Data row for the idle list: a message or a call with its text, its target and a repeat count.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearIdleActivity;

public class NewYearIdleItem {

    final NewYearIdleActivity activity;
    public boolean isMessage;
    public String content;
    public String target;
    /**
     * The only constructor always overwrites this default.
     */
    public int count = 3;

    public NewYearIdleItem(NewYearIdleActivity host, boolean isMessage, String content, String target, int count) {
        activity = host;
        this.isMessage = isMessage;
        this.content = content;
        this.target = target;
        this.count = count;
    }

}
