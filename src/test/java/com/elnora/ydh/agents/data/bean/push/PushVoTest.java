/*
 * Tests that each push flag matches exactly one jtype and that accountType decides isAgent. Also
 * tests that the AccountType and MessageType checks match only their own numeric codes and reject
 * null.
 */
package com.elnora.ydh.agents.data.bean.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public class PushVoTest {
    /**
     * TARGETS and FLAGS are parallel lists: index i of FLAGS must be the flag for TARGETS[i], so
     * reordering either one breaks the diagonal check.
     */
    private static final List<String> TARGETS = Arrays.asList(PushCustomContentVo.TO_ORDER_LIST,
            PushCustomContentVo.TO_ORDER_DETAIL, PushCustomContentVo.TO_BACK_ORDER_LIST,
            PushCustomContentVo.TO_BACK_ORDER_DETAIL, PushCustomContentVo.CORP_TOFUNDS_OK,
            PushCustomContentVo.CORP_TO_FUNDS_ACCOUNT, PushCustomContentVo.AGENT_TO_FUNDS_DETAIL,
            PushCustomContentVo.AGENT_TO_FUNDS, PushCustomContentVo.CORP_TO_FEEDBACK_ANSWER,
            PushCustomContentVo.TO_FEEDBACK, PushCustomContentVo.SYSTEM_TO_FEEDBACK,
            PushCustomContentVo.TO_NOTICE, PushCustomContentVo.SYSTEM_NOTICE);
    private static final List<Predicate<PushVo>> FLAGS = Arrays.asList(PushVo::isToOrderList,
            PushVo::isToOrderDetail, PushVo::isToBackOrderList, PushVo::isToBackOrderDetail,
            PushVo::isCorpTofundsOk, PushVo::isCorpToFundsAccount, PushVo::isAgentToFundsDetail,
            PushVo::isAgentToFunds, PushVo::isCorpToFeedbackAnswer, PushVo::isToFeedback,
            PushVo::isSystemToFeedback, PushVo::isToNotice, PushVo::isSystemNotice);

    private static PushVo push(Integer accountType, String jtype) {
        // Builds custom_content as escaped JSON inside a JSON string. For accountType 1 and
        // toOrderList the inner text unescapes to {"accountType":1,"jtype":"toOrderList"}, and a
        // null accountType becomes the JSON literal null.
        String content = "{\\\"accountType\\\":" + accountType + ",\\\"jtype\\\":\\\"" + jtype + "\\\"}";
        return SimpleUtils.fromJson("{\"title\":\"t\",\"custom_content\":\"" + content + "\"}", PushVo.class);
    }

    @Test
    public void eachTargetFlagAnswersItsOwnJtypeOnly() {
        for (int i = 0; i < TARGETS.size(); i++) {
            // i % 2 + 1 alternates accountType between 1 and 2; only the odd indices, which get
            // accountType 2, are expected to be agents.
            PushVo push = push(i % 2 + 1, TARGETS.get(i));
            assertEquals(i % 2 == 1, push.isAgent());
            for (int j = 0; j < FLAGS.size(); j++) {
                // Only the diagonal, where j equals i, may be true.
                assertEquals(TARGETS.get(i) + " flag " + j, i == j, FLAGS.get(j).test(push));
            }
        }
        // An unknown jtype with no accountType must set no flag.
        PushVo other = push(null, "other");
        assertFalse(other.isAgent());
        for (Predicate<PushVo> flag : FLAGS) {
            assertFalse(flag.test(other));
        }
    }

    @Test
    public void accountAndMessageTypesMatchTheirOwnCodeOnly() {
        List<Predicate<Integer>> messageChecks = Arrays.asList(MessageType::isMessageOrderMessage,
                MessageType::isMessageNotice, MessageType::isMessageSystemNotice,
                MessageType::isMessageFeedbackReply, MessageType::isMessageCorpFeedbackReply,
                MessageType::isMessageRetailerFeedback, MessageType::isMessagePaymentMessage);
        // The check at index i accepts only code i + 1, so the seven message types map to codes 1
        // to 7 in list order, and codes 0 and 8 match nothing.
        for (int code = 0; code <= 8; code++) {
            assertEquals(code == AccountType.CORP, AccountType.isCorp(code));
            assertEquals(code == AccountType.AGENT, AccountType.isAgent(code));
            for (int i = 0; i < messageChecks.size(); i++) {
                assertEquals("code " + code, code == i + 1, messageChecks.get(i).test(code));
            }
        }
        assertFalse(AccountType.isCorp(null) || AccountType.isAgent(null));
        for (Predicate<Integer> check : messageChecks) {
            assertFalse(check.test(null));
        }
    }
}
