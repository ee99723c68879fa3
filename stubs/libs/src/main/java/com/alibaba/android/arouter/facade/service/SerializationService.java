// Stand-in for ARouter's SerializationService: the generated injectors only fetch and keep it.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
