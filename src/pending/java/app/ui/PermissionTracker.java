/*
 * Works out which requested runtime permissions are still not granted for the wrapped activity,
 * and which of those call for a rationale. Both results are lazy values, computed once on first
 * read and then reused. The rationale list filters the not-granted list through the activity, so
 * reading it first also forces the not-granted list to be computed. requestedPermissions starts
 * empty and must be assigned before either list is first read, because later changes are never
 * picked up.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

public final class PermissionTracker {
    public int pendingCount;
    final ActivityHolder.ActivityWrapper activityWrapper;
    List<String> requestedPermissions;
    final Lazy notGrantedPermissions;
    private final Lazy permissionsNeedingRationale;

    static {
        new Companion((byte) 0);
    }

    public PermissionTracker(ActivityHolder.ActivityWrapper activityWrapper) {
        Intrinsics.checkNotNullParameter(activityWrapper, "");
        this.activityWrapper = activityWrapper;
        this.requestedPermissions = (List) EmptyList.INSTANCE;
        Function0 notGranted = new NotGranted(this);
        Intrinsics.checkNotNullParameter(notGranted, "");
        // LazyKt.lazy uses Kotlin's synchronized mode by default, so the lambda runs once and
        // every reader shares its result.
        this.notGrantedPermissions = LazyKt.lazy(notGranted);
        Function0 needingRationale = new NeedingRationale(this);
        Intrinsics.checkNotNullParameter(needingRationale, "");
        this.permissionsNeedingRationale = LazyKt.lazy(needingRationale);
    }

    // Collects the requested permissions that are not granted yet.
    static final class NotGranted extends Lambda implements Function0 {
        private PermissionTracker tracker;

        NotGranted(PermissionTracker tracker) {
            super(0);
            this.tracker = tracker;
        }

        @Override
        public final Object invoke() {
            PermissionTracker permissionTracker = tracker;
            ActivityHolder.ActivityWrapper activityWrapper = permissionTracker.activityWrapper;
            ArrayList arrayList = new ArrayList();
            // Request order is kept, and a permission listed twice is checked and added twice.
            for (Object obj : (List) permissionTracker.requestedPermissions) {
                String str = (String) obj;
                Context context = activityWrapper.activity;
                // A result of 0 is PERMISSION_GRANTED, and any other result counts as not granted;
                // the check uses this process's own pid and uid and the activity's package name.
                if (!(PermissionCompat.checkPermission(context, str, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName()) == 0)) {
                    arrayList.add(obj);
                }
            }
            return (List) arrayList;
        }
    }

    // Collects the not granted permissions for which a rationale should be shown.
    static final class NeedingRationale extends Lambda implements Function0 {
        private PermissionTracker tracker;

        NeedingRationale(PermissionTracker tracker) {
            super(0);
            this.tracker = tracker;
        }

        @Override
        public final Object invoke() {
            PermissionTracker permissionTracker = tracker;
            ArrayList arrayList = new ArrayList();
            // Because this filters the not-granted value, every entry here is also an entry of
            // that list.
            for (Object obj : (List) permissionTracker.notGrantedPermissions.getValue()) {
                String str = (String) obj;
                ActivityHolder.ActivityWrapper activityWrapper = permissionTracker.activityWrapper;
                Intrinsics.checkNotNullParameter(str, "");
                if (activityWrapper.activity.shouldShowRequestPermissionRationale(str)) {
                    arrayList.add(obj);
                }
            }
            return (List) arrayList;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
