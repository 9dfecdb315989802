package com.sx.social.social.uikit

/**
 * Action activity of QQ: QQ answers through onActivityResult.
 */
class QQActionActivity : BaseActionActivity()
