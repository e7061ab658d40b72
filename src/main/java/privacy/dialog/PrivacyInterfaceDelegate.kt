/*
 * Adapts a plain PrivacyInterface to PrivacyTextInterface by forwarding all its calls.
 */
package privacy.dialog

class PrivacyInterfaceDelegate(privacyInterface: PrivacyInterface) :
    PrivacyTextInterface, PrivacyInterface by privacyInterface
