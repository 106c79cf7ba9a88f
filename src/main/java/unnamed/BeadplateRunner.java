package unnamed;

import com.garnevex.widget.BeadplateMiddle;

/**
 * Redraw loop of BeadplateMiddle: asks the view to redraw about 20 times a second, so the plate
 * follows the ball and angle changed by the keys. It ends when the thread is interrupted.
 */
public class BeadplateRunner implements Runnable {
    final BeadplateMiddle view;

    public BeadplateRunner(BeadplateMiddle view) {
        this.view = view;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            // postInvalidate is the form that may be called off the UI thread.
            view.postInvalidate();
        }
    }
}
