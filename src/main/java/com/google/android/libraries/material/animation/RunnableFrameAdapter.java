package com.google.android.libraries.material.animation;

// runs a Frame with System.nanoTime() as the frame time
final class RunnableFrameAdapter implements Runnable {
    final Frame frame;

    RunnableFrameAdapter(Frame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        // The frame time uses the same nanosecond clock as Choreographer frame times.
        this.frame.onFrame(System.nanoTime());
    }
}
