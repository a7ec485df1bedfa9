package com.renrora.video.helper;

import java.util.ArrayList;

import kotlin.a0;
import kotlin.h0.d.w;

import kotlinx.coroutines.a2;
import kotlinx.coroutines.c2;
import kotlinx.coroutines.i_2;
import kotlinx.coroutines.t1;

public final class JobManager {
  public static final JobManager INSTANCE = new JobManager();

  static {
    // The list is created and discarded. No field keeps it.
    new ArrayList<>();
  }

  private static c2 primaryJob;
  private static c2 secondaryJob;

  private JobManager() {
  }

  public static final void access$setPrimaryJob(JobManager manager, c2 job) {
    JobManager.primaryJob = job;
  }

  // Uses a count of 3 when bit 0 of the mask is set.
  public static void launch$default(JobManager manager, int count, kotlin.h0.c.a_2 onFinish,
      int mask, Object unused) {
    manager.launch((mask & 1) != 0 ? 3 : count, onFinish);
  }

  public final void cancelPrimaryJob() {
    c2 job = JobManager.primaryJob;
    // While primaryJob is null, nothing is cancelled.
    if (job != null) {
      a2.a(job, null, 1, null);
    }
  }

  public final void cancelSecondaryJob() {
    c2 job = JobManager.secondaryJob;
    if (job != null) {
      a2.a(job, null, 1, null);
    }
  }

  public final void launch(int count, kotlin.h0.c.a_2<a0> onFinish) {
    w.e(onFinish, "onFinish");
    // Each call starts a new CountDownCoroutine. launch neither stores the job nor cancels earlier
    // ones, so primaryJob changes only through access$setPrimaryJob.
    i_2.b(t1.s, null, null, new CountDownCoroutine(count, onFinish, null), 3, null);
  }
}
