// Stand-in for Tencent TAI SDK's oral-evaluation result (the SDK is not served). Nothing in the
// project reads its fields, so it declares none.
package com.tencent.taisdk;

public class TAIOralEvaluationRet {
}
