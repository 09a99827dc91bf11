package app.ui;

import com.bumptech.glide.TransitionOptions;

/** Self-typed {@link RequestBuilderBase} that adds no members of its own. */
public final class TypedRequestBuilder<TranscodeType>
    extends TransitionOptions<
        TypedRequestBuilder<TranscodeType>, TranscodeType> {}
