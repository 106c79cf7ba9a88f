/*
 * Once the file operation it listens to reports a result, starts the update check with launch type
 * ONLAUNCH for the stored activity, source and app, then logs the CPU count, type and frequency.
 * The type and result arguments are ignored, so the update runs whatever they are.
 */
package unnamed;

import android.app.Activity;

import com.garnevex.common.file.ifile.OnFileOperateListener;
import com.garnevex.common.tools.Cpu;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.update.UpdateApp;

public class UpdateCpuLogListener implements OnFileOperateListener {
    private UpdateApp.APP app;
    private Activity activity;
    private String source;

    public UpdateCpuLogListener(Activity activity, String source, UpdateApp.APP app) {
        this.activity = activity;
        this.app = app;
        this.source = source;
    }

    @Override
    public void OnResult(String type, Object result) {
        UpdateApp.getInstance().updateApp(activity, UpdateApp.LAUNCH_TYPE.ONLAUNCH, source, app);
        LogManager.d(
                "UpdateApp",
                "cpu  num-->" + Cpu.getCpuInstance().getCpuNum() + "   cpu type--->" + Cpu.getCpuInstance().getCpuType()
                        + "   cpu fraq--->" + Cpu.getCpuInstance().getCpuFreq());
    }
}
