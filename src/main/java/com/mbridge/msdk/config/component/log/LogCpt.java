/*
 * Builds a log component from a configuration map and later turns that component into one
 * follow-up task. c parses the map into a model, feeds model values and fixed handlers into the
 * x_2 builder, and packs the model and the built request into the nested a_2 holder. The second a
 * method unpacks that holder, hands the request and some model values to the metrics singleton,
 * and schedules the task.
 */
package com.mbridge.msdk.config.component.log;

import com.mbridge.msdk.config.component.base.b_2;
import com.mbridge.msdk.config.component.base.c_2;
import com.mbridge.msdk.foundation.same.report.d_2;
import com.mbridge.msdk.foundation.same.report.m_2;
import com.mbridge.msdk.foundation.same.report.n_2;
import com.mbridge.msdk.tracker.e_2;
import com.mbridge.msdk.tracker.p_2;
import com.mbridge.msdk.tracker.x_2;
import com.mbridge.msdk.tracker.network.toolbox.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 日志组件。
 */
public class LogCpt extends com.mbridge.msdk.config.component.base.a_2 {

    /**
     * Always returns true, because the private a returns true for every input; the catch only
     * turns a's declared checked Exception into an unchecked throw, so h declares nothing.
     */
    public static boolean h(e_2 scroller) {
        try {
            return LogCpt.a(scroller);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static boolean a(e_2 request) throws Exception {
        return true;
    }

    @Override
    public c_2 c(Map<String, Object> source) {
        this.f = "913001";
        com.mbridge.msdk.config.component.log.model.a_2 model = new com.mbridge.msdk.config.component.log.model.a_2(source);
        x_2 request = new x_2
                .b_2()
                .a(model.k())
                .b(model.d())
                .d(model.g())
                .c(model.b())
                .e(model.a())
                .a(new d_2())
                .a(new com.mbridge.msdk.config.component.log.a_2(0))
                .a(new n_2())
                .a(model.f(), this.a(model))
                .a();

        return new a_2(model, request);
    }

    /**
     * When model.f() is 1 this builds a p_2 from an m_2 with byte 2 plus model.i() and j(); any
     * other value gives an h_2 with model.c() and a fixed 0.
     */
    private p_2 a(com.mbridge.msdk.config.component.log.model.a_2 model) {
        if (model.f() == 1) {
            return new p_2(new m_2((byte) 2), model.i(), model.j());
        }
        return new p_2(new h_2(), model.c(), 0);
    }

    @Override
    public List<com.mbridge.msdk.config.component.base.d_2> a(c_2 componentData, b_2 request) {
        ArrayList<com.mbridge.msdk.config.component.base.d_2> tasks = new ArrayList<>();
        // A holder of any other type yields an empty list rather than an error.
        if (!(componentData instanceof a_2)) {
            return tasks;
        }
        a_2 logData = (a_2) componentData;
        com.mbridge.msdk.config.component.common.metrics.a_2.a().a(logData.b);
        if (logData.a.h() != null) {
            com.mbridge.msdk.config.component.common.metrics.a_2.a().b(logData.a.h());
        }
        if (logData.a.e() == 1) {
            com.mbridge.msdk.config.component.common.metrics.a_2.a().d();
        }
        tasks.addAll(this.a(new com.mbridge.msdk.config.component.base.d_2[]{this.b("913002", null, request)}));
        return tasks;
    }

    /**
     * 将任意 Throwable 作为 unchecked 异常抛出。
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast checks nothing and the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) throwable;
    }

    public static class a_2 implements c_2 {
        final x_2 b;
        final com.mbridge.msdk.config.component.log.model.a_2 a;

        public a_2(com.mbridge.msdk.config.component.log.model.a_2 model, x_2 request) {
            this.a = model;
            this.b = request;
        }
    }
}
