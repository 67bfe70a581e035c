package com.factory.framework.ui.pushbubble;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Shows push bubbles one after another: a bubble waits until the one on screen is hidden. A new
 * bubble replaces queued bubbles of its group. Main thread only.
 */
public class PushBubbleManager {
    private static final PushBubbleManager INSTANCE = new PushBubbleManager();

    private final LinkedList<SimplePushBubble> queue = new LinkedList<>();
    private SimplePushBubble current;

    public static PushBubbleManager getInstance() {
        return INSTANCE;
    }

    public void showSequenceBubble(SimplePushBubble bubble) {
        if (bubble == null) {
            return;
        }
        Iterator<SimplePushBubble> it = queue.iterator();
        while (it.hasNext()) {
            if (it.next().getBubbleGroup().equals(bubble.getBubbleGroup())) {
                it.remove();
            }
        }
        queue.add(bubble);
        showNext();
    }

    void onBubbleHidden(SimplePushBubble bubble) {
        queue.remove(bubble);
        if (current == bubble) {
            current = null;
            showNext();
        }
    }

    private void showNext() {
        // A bubble that cannot be shown (its activity is gone) is skipped.
        while (current == null && !queue.isEmpty()) {
            SimplePushBubble next = queue.poll();
            if (next.showPush()) {
                current = next;
            }
        }
    }
}
