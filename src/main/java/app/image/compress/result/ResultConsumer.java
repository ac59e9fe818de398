/*
 * Forwards each Result it receives to one of four callbacks in the wrapped CompressResult: a on
 * Loading, b on Finished, c with the Success data, and d with the Error's throwable and src.
 */
package app.image.compress.result;

import com.forjrking.lubankt.ext.CompressResult;

import p.q.y_2;

public final class ResultConsumer<T> implements y_2 {
    public final CompressResult result;

    public ResultConsumer(CompressResult compressResult) {
        this.result = compressResult;
    }

    @Override // p.q.y_2
    public void a(Object result) {
        if (result instanceof Result.Loading) {
            this.result.a.invoke();
        } else if (result instanceof Result.Finished) {
            this.result.b.invoke();
        } else if (result instanceof Result.Success) {
            this.result.c.invoke(((Result.Success) result).data);
        } else if (result instanceof Result.Error) {
            this.result.d.invoke(((Result.Error) result).error, ((Result.Error) result).src);
        }
    }
}
