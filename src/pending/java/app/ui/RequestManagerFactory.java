/*
 * Builds each request manager as a GlideRequestManager from the given Glide instance, lifecycle,
 * tree node and context.
 */
package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class RequestManagerFactory implements RequestManagers.RequestManagerFactoryBase {
  @Override
  public RequestManager build(
      Glide glide,
      RequestLifecycle lifecycle,
      RequestManagerTreeNode requestManagerTreeNode,
      Context context) {
    // No state is kept, so one instance can serve every build call.
    return new GlideRequestManager(glide, lifecycle, requestManagerTreeNode, context);
  }
}
