/*
 * Continuation frame for ProductFlow.resumeSecond. Each resumption saves the result, sets the top
 * bit of label and re-enters resumeSecond with this frame, returning what that call returns.
 */
package app.markdown;

public final class DelegatingContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;

   public int label;

   public final ProductFlow flow;

   public DelegatingContinuationB(ProductFlow productFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation0) {
      super(continuation0);
      flow = productFlow;
   }

   @Override
   public final Object invokeSuspend(Object object0) {
      this.result = object0;
      this.label |= 0x80000000;
      return this.flow.resumeSecond(this);
   }
}
