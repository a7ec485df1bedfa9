package com.renrora.video.helper;

import java.util.ArrayList;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class JobManager {
  public static final JobManager INSTANCE = new JobManager();

  static {
    // The list is created and discarded. No field keeps it.
    new ArrayList<>();
  }

  static Job primaryJob;
  private static Job secondaryJob;

  private JobManager() {
  }

  public static final void access$setPrimaryJob(JobManager manager, Job job) {
    JobManager.primaryJob = job;
  }

  // Uses a count of 3 when bit 0 of the mask is set.
  public static void launch$default(JobManager manager, int count, Function0 onFinish,
      int mask, Object unused) {
    manager.launch((mask & 1) != 0 ? 3 : count, onFinish);
  }

  public final void cancelPrimaryJob() {
    Job job = JobManager.primaryJob;
    // While primaryJob is null, nothing is cancelled.
    if (job != null) {
      job.cancel((CancellationException) null);
    }
  }

  public final void cancelSecondaryJob() {
    Job job = JobManager.secondaryJob;
    if (job != null) {
      job.cancel((CancellationException) null);
    }
  }

  public final void launch(int count, Function0<Unit> onFinish) {
    Intrinsics.checkNotNullParameter(onFinish, "onFinish");
    // Each call starts a new CountDownCoroutine on the main thread; its start keeps the job in primaryJob
    // without cancelling earlier ones.
    new CountDownCoroutine(count, CoroutineScopeKt.MainScope(), onFinish).start();
  }
}
