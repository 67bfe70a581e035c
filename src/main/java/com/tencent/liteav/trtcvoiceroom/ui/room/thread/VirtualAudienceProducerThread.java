/*
 * Creates virtualNumber fake room-entry messages, each with a randomly generated, formatted
 * address as its user name, and queues them for the consumer thread. It shares the queue, lock and
 * both conditions with the consumer. Each doWork pass runs under the lock, then signals
 * consumerCondition and waits on producerCondition. setVirtualNumber sets how many entries the
 * next pass creates, and the count drops back to 0 after every pass.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.thread;

import android.content.Context;

import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class VirtualAudienceProducerThread extends Thread {
    private boolean status = true;
    private ArrayBlockingQueue<MsgEntity> virtualAudienceQueue;
    private ReentrantLock lock;
    private Context context;
    private Condition producerCondition;
    private Condition consumerCondition;
    private int virtualNumber;

    public VirtualAudienceProducerThread(ArrayBlockingQueue<MsgEntity> virtualAudienceQueue, ReentrantLock lock, Context context, Condition consumerCondition, Condition producerCondition) {
        this.virtualAudienceQueue = virtualAudienceQueue;
        this.lock = lock;
        this.context = context;
        this.consumerCondition = consumerCondition;
        this.producerCondition = producerCondition;
    }

    @Override
    public void run() {
        while (status) {
            try {
                lock.lock();
                doWork();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    private void doWork() throws Exception {
        // With virtualNumber at 0 the loop adds nothing, and the pass only signals the consumer
        // and waits again.
        for (int i = 0; i < virtualNumber; i++) {
            // The user name is "0x" plus a 40-character random suffix from TUICoreUtil, passed
            // through formatAddress with 4 and 4.
            String suffix = TUICoreUtil.getRandomAddress(40);
            String address = "0x" + suffix;
            String userName = TUICoreUtil.formatAddress(address, 4, 4);
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.type = 0;
            msgEntity.content = context.getString(R.string.trtcvoiceroom_tv_enter_room, "");
            msgEntity.userName = userName;
            // offer does not block, so when the bounded queue is full the entry is discarded
            // rather than waiting for the consumer.
            virtualAudienceQueue.offer(msgEntity);
        }
        // Resetting the count keeps a later wake-up from queuing the same batch twice.
        virtualNumber = 0;
        consumerCondition.signal();
        producerCondition.await();
    }

    /**
     * The new count takes effect on the next pass, which starts only after producerCondition is
     * signalled.
     */
    public void setVirtualNumber(int virtualNumber) {
        this.virtualNumber = virtualNumber;
    }

    /**
     * Clears status first, so the signalled thread leaves run instead of producing another batch.
     */
    public void stopProducer() {
        status = false;
        try {
            lock.lock();
            producerCondition.signal();
            lock.unlock();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
