// Stand-in for ARouter's ISyringe: a generated injector that copies extras into its target.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
