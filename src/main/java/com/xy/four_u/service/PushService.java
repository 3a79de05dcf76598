package com.xy.four_u.service;

import cn.jpush.android.service.JCommonService;

/**
 * Description: 推送服务类
 */
public class PushService extends JCommonService {
}
