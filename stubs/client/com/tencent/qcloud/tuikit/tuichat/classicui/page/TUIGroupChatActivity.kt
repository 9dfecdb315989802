// Stand-in for the IM kit's group chat page (Tencent TUIKit tuichat): the chat page for a group.
package com.tencent.qcloud.tuikit.tuichat.classicui.page

class TUIGroupChatActivity : TUIC2CChatActivity()
