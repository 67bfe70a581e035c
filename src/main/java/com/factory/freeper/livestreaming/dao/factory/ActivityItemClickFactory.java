/*
 * Picks a new click handler for an activity item from two facts: whether the viewer owns the
 * activity, and whether it is a voice activity. Each handler receives the item's event-bus key.
 */
package com.factory.freeper.livestreaming.dao.factory;

import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.IActivityItemClick;
import com.factory.freeper.livestreaming.dao.impl.LiveAnchorActivityItemClickImpl;
import com.factory.freeper.livestreaming.dao.impl.LiveAudienceActivityItemClickImpl;
import com.factory.freeper.livestreaming.dao.impl.VoiceAnchorActivityItemClickImpl;
import com.factory.freeper.livestreaming.dao.impl.VoiceAudienceActivityItemClickImpl;

public class ActivityItemClickFactory {
    /**
     * Created lazily on the first getInstance call, with no locking.
     */
    private static ActivityItemClickFactory activityItemClickFactory;

    /**
     * Holds only the most recently returned handler; each call replaces it.
     */
    private IActivityItemClick activityItemClick;

    public static ActivityItemClickFactory getInstance() {
        if (activityItemClickFactory == null) {
            activityItemClickFactory = new ActivityItemClickFactory();
        }
        return activityItemClickFactory;
    }

    /**
     * @param eventBusKey      用于通知当前item
     */
    public IActivityItemClick getActivityItemClick(ActivityListBean activityListBean, String userId, String eventBusKey) {

        // The owner gets an anchor handler and anyone else gets an audience handler. Category 2
        // selects the voice variant; any other category selects live. For example, a uid equal to
        // userId with category 1 gives LiveAnchorActivityItemClickImpl.
        if (activityListBean.getUid().equals(userId)) {
            if (activityListBean.getCategory() == 2)
                activityItemClick = new VoiceAnchorActivityItemClickImpl(eventBusKey);
            else
                activityItemClick = new LiveAnchorActivityItemClickImpl(eventBusKey);
        } else {
            if (activityListBean.getCategory() == 2)
                activityItemClick = new VoiceAudienceActivityItemClickImpl(eventBusKey);
            else
                activityItemClick = new LiveAudienceActivityItemClickImpl(eventBusKey);
        }
        return activityItemClick;
    }

}
