/*
 * Drains a shared queue of virtual-audience entries and hands each one to a Handler with a growing
 * delay, so the entries arrive one after another. Every pass of run takes a lock shared with the
 * producer thread, empties the queue, and then waits on consumerCondition. That wait releases the
 * lock until the producer or stopConsumer signals the condition. The producer must be built with
 * the same queue, lock and both Condition objects, or the handoff never wakes either side.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.thread;

import android.os.Bundle;
import android.os.Message;

import com.tencent.liteav.trtcvoiceroom.ui.room.handler.VirtualAudienceHandler;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;

import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class VirtualAudienceConsumerThread extends Thread {
    private boolean status = true;
    private ArrayBlockingQueue<MsgEntity> virtualAudienceQueue;
    private Condition consumerCondition;
    private Condition producerCondition;
    private ReentrantLock lock;
    private VirtualAudienceHandler virtualAudienceHandler;

    public VirtualAudienceConsumerThread(ArrayBlockingQueue<MsgEntity> virtualAudienceQueue, ReentrantLock lock, Condition consumerCondition, Condition producerCondition, VirtualAudienceHandler virtualAudienceHandler) {
        this.virtualAudienceQueue = virtualAudienceQueue;
        this.lock = lock;
        this.consumerCondition = consumerCondition;
        this.producerCondition = producerCondition;
        this.virtualAudienceHandler = virtualAudienceHandler;
    }

    @Override
    public void run() {
        // status is only re-checked after await returns, so stopConsumer must clear it before
        // signalling for the loop to end.
        while (status) {
            try {
                lock.lock();
                doWork();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Unlocking in finally means an exception from doWork, including an interrupted
                // await (which takes the lock back before throwing), never leaves the producer
                // blocked on the lock.
                lock.unlock();
            }
        }
    }

    private void doWork() throws Exception {
        Random random = new Random();
        int mDelay = random.nextInt(100) + 300;//延时在(300 - 399 ms内切换数据)
        // interval keeps the random base, while mDelay becomes the per-entry delay for later
        // entries.
        int interval = mDelay;
        int quality = 2;
        while (virtualAudienceQueue.size() > 0) {
            MsgEntity msgEntity = virtualAudienceQueue.poll();
            if (msgEntity != null) {
                Message message = virtualAudienceHandler.obtainMessage();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", msgEntity);
                message.setData(bundle);
                virtualAudienceHandler.sendMessageDelayed(message, mDelay);
                // The delay grows by one interval per entry (2, 3, 4, ... intervals). Starting at 300 ms, entries
                // fire at 300, 600, 900 and 1200 ms, so the arrivals spread out.
                mDelay = interval * quality;
                quality++;
            }
            // The producer can only resume once this thread reaches await and so releases the
            // lock; signalling while still draining just queues that wake-up.
            producerCondition.signal();
        }

        // Runs even when the queue was already empty, so a spurious pass simply parks the thread
        // again.
        consumerCondition.await();
    }

    /**
     * Wakes the waiting consumer so that run sees status false and returns instead of waiting
     * again.
     */
    public void stopConsumer() {
        status = false;
        try {
            lock.lock();
            consumerCondition.signal();
            lock.unlock();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
