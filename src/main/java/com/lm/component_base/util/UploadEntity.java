package com.lm.component_base.util;

import com.sytero.driver.mine.entity.UploadImageEntity;

/**
 * Reply to a file upload: the URLs of the stored files (upload_list), the same reply as
 * UploadImageEntity under the type name that the upload callers use.
 */
public class UploadEntity extends UploadImageEntity {
}
