/*
 * Declares a job service that adds no members of its own.
 */
package com.selvario.trot.fcm;

import com.firebase.jobdispatcher.JobService;

public final class MyJobService extends JobService {
}
