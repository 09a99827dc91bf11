package app.ui;

/** Self-typed {@link RequestBuilderBase} that adds no members of its own. */
public final class TypedRequestBuilder<TranscodeType>
    extends RequestBuilderBase<
        TypedRequestBuilder<TranscodeType>, TranscodeType> {}
