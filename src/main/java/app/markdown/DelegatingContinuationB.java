package app.markdown;

/**
 * Same as DelegatingContinuation, but re-enters through resumeSecond.
 */
public final class DelegatingContinuationB extends oo.c_2 {

   public Object result;

   public int label;

   public final ProductFlow flow;

   public DelegatingContinuationB(ProductFlow productFlow, oo.c_2 continuation0) {
      flow = productFlow;
      super(continuation0);
   }

   @Override
   public final Object invokeSuspend(Object object0) {
      this.result = object0;
      this.label |= 0x80000000;
      return this.flow.resumeSecond(this);
   }
}
